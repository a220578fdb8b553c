/*
 * Converts GetFreeCourseRequest to and from JSON with Moshi, reading and writing its single answer
 * field. Because answer has no default and cannot be null, fromJson needs no mask or reflective
 * constructor, and it fails when the value is unusable.
 */
package com.jallatro.mobile.data.courses.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetFreeCourseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetFreeCourseRequest>() {
  /**
   * selectName returns index 0 from this table for the answer key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "answer")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetFreeCourseRequest").append(')') }

  public override fun fromJson(reader: JsonReader): GetFreeCourseRequest {
    var answer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for answer throws at once rather than being stored.
        0 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
            "answer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, answer is still null here and a missing-property error is thrown.
    return GetFreeCourseRequest(
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetFreeCourseRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    stringAdapter.toJson(writer, value.answer)
    writer.endObject()
  }
}
