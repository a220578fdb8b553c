/*
 * Reads and writes the status-plus-sections response as ScratchClubData. It decodes "data" as a
 * JSON array through a List<ScratchClubSection> adapter built with Types.newParameterizedType,
 * which gives Moshi the element type. Both keys are required and non-null on read, and both are
 * written on output.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(markerClass = [ExperimentalStdlibApi::class])
public class ScratchClubDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScratchClubData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val listOfScratchClubSectionAdapter: JsonAdapter<List<ScratchClubSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ScratchClubSection::class.java),
      emptySet(), "data")

  /**
   * The capacity of 37 is a 21-character prefix plus a 15-character class name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ScratchClubData").append(')') }

  override fun fromJson(reader: JsonReader): ScratchClubData {
    var status: Int? = null
    var data_: List<ScratchClubSection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // A JSON null for "data" fails here, and the error names both the property data_ and the
        // key data; an empty array is accepted as an empty list.
        1 -> data_ = listOfScratchClubSectionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScratchClubData(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null, so callers with nullable values
   * need the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: ScratchClubData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("data")
    listOfScratchClubSectionAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
