/*
 * Reads and writes LessonModuleResponse as a JSON object of eleven keys. fromJson starts every
 * field at null, walks the object's keys, matches each against options, and hands the value to the
 * adapter for that field's type. Unknown keys are skipped, so a payload with extra keys still
 * parses, and no key is required. toJson writes all eleven keys in the same order as options and
 * passes the nested video, link and cta objects to their own adapters.
 */
package com.jallatro.mobile.data.lessons.response

import com.jallatro.mobile.data.courses.api.response.LinkResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LessonModuleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LessonModuleResponse>() {
  /**
   * The numbered branches in fromJson rely on this index order: inserting or reordering a name
   * shifts every later index, so both must change together. Matching is exact and case-sensitive,
   * so "id" would not match "ID".
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "complete",
          "is_fav",
          "content",
          "ID",
          "lesson_type",
          "module",
          "name",
          "url",
          "video",
          "link",
          "cta",
      )
  /**
   * Uses the boxed Boolean type so a JSON null decodes to null instead of failing, as a primitive
   * boolean would; complete and is_fav share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "complete")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "content")
  /**
   * The nested adapters come from the same Moshi instance, so whatever it has registered for these
   * types decides how video, link and cta are parsed.
   */
  private val nullableVideoResponseAdapter: JsonAdapter<VideoResponse?> =
      moshi.adapter(VideoResponse::class.java, emptySet(), "video")
  private val nullableLinkResponseAdapter: JsonAdapter<LinkResponse?> =
      moshi.adapter(LinkResponse::class.java, emptySet(), "link")
  private val nullableCtaResponseAdapter: JsonAdapter<CtaResponse?> =
      moshi.adapter(CtaResponse::class.java, emptySet(), "cta")

  override fun toString(): String = "GeneratedJsonAdapter(LessonModuleResponse)"

  override fun fromJson(reader: JsonReader): LessonModuleResponse {
    var complete: Boolean? = null
    var favorite: Boolean? = null
    var content: String? = null
    var id: String? = null
    var lessonType: String? = null
    var module: String? = null
    var name: String? = null
    var url: String? = null
    var video: VideoResponse? = null
    var link: LinkResponse? = null
    var cta: CtaResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> complete = nullableBooleanAdapter.fromJson(reader)
        1 -> favorite = nullableBooleanAdapter.fromJson(reader)
        2 -> content = nullableStringAdapter.fromJson(reader)
        3 -> id = nullableStringAdapter.fromJson(reader)
        4 -> lessonType = nullableStringAdapter.fromJson(reader)
        5 -> module = nullableStringAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> url = nullableStringAdapter.fromJson(reader)
        8 -> video = nullableVideoResponseAdapter.fromJson(reader)
        9 -> link = nullableLinkResponseAdapter.fromJson(reader)
        10 -> cta = nullableCtaResponseAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LessonModuleResponse(
        complete = complete,
        favorite = favorite,
        content = content,
        id = id,
        lessonType = lessonType,
        module = module,
        name = name,
        url = url,
        video = video,
        link = link,
        cta = cta,
    )
  }

  override fun toJson(writer: JsonWriter, value: LessonModuleResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("complete")
    // Null fields are passed through to the writer; whether they appear as null or are dropped
    // depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value.complete)
    writer.name("is_fav")
    nullableBooleanAdapter.toJson(writer, value.favorite)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("ID")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("lesson_type")
    nullableStringAdapter.toJson(writer, value.lessonType)
    writer.name("module")
    nullableStringAdapter.toJson(writer, value.module)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("video")
    nullableVideoResponseAdapter.toJson(writer, value.video)
    writer.name("link")
    nullableLinkResponseAdapter.toJson(writer, value.link)
    writer.name("cta")
    nullableCtaResponseAdapter.toJson(writer, value.cta)
    writer.endObject()
  }
}
