/*
 * Reads and writes LessonResponse, whose lessons key must be present and non-null while module may
 * be absent. The reader keeps lessons in a nullable local until the object closes and then
 * enforces its presence. The writer emits lessons and then module.
 */
package com.jallatro.mobile.data.lessons.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LessonResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LessonResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lessons", "module")
  /**
   * Built as a parameterized List type so each array element is decoded by Moshi's adapter for
   * LessonModuleResponse.
   */
  private val listOfLessonModuleResponseAdapter: JsonAdapter<List<LessonModuleResponse>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, LessonModuleResponse::class.java),
          emptySet(),
          "lessons",
      )
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "module")

  override fun toString(): String = "GeneratedJsonAdapter(LessonResponse)"

  override fun fromJson(reader: JsonReader): LessonResponse {
    var lessons: List<LessonModuleResponse>? = null
    var module: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once: {"lessons":null} fails here, while {"lessons":[]}
        // yields an empty list.
        0 ->
            lessons =
                listOfLessonModuleResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lessons", "lessons", reader)
        1 -> module = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is caught only after the loop: {"module":"m1"} reaches this point with lessons
    // still null and throws, naming the field.
    return LessonResponse(
        lessons = lessons ?: throw Util.missingProperty("lessons", "lessons", reader),
        module = module,
    )
  }

  override fun toJson(writer: JsonWriter, value: LessonResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lessons")
    listOfLessonModuleResponseAdapter.toJson(writer, value.lessons)
    writer.name("module")
    nullableStringAdapter.toJson(writer, value.module)
    writer.endObject()
  }
}
