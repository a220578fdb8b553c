/*
 * Converts between a JSON object with "status" and "data" keys and a ScratchClubCourseData,
 * delegating each value to an adapter fetched from Moshi once at construction. Keys may come in
 * any order, and unknown keys are skipped. Reading fails if either key is missing or null, and
 * writing always emits both.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(markerClass = [ExperimentalStdlibApi::class])
public class ScratchClubCourseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScratchClubCourseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val scratchClubCourseContainerAdapter: JsonAdapter<ScratchClubCourseContainer> =
      moshi.adapter(ScratchClubCourseContainer::class.java, emptySet(), "data")

  /**
   * The capacity of 43 is the exact length: a 21-character prefix, a 21-character class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ScratchClubCourseData").append(')')
  }

  /**
   * Both locals start null, so a value still null after the loop means its key never appeared; a
   * repeated key just overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): ScratchClubCourseData {
    var status: Int? = null
    var data_: ScratchClubCourseContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> data_ = scratchClubCourseContainerAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is consumed first, then skipValue discards the whole value,
          // including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScratchClubCourseData(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScratchClubCourseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("data")
    scratchClubCourseContainerAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
