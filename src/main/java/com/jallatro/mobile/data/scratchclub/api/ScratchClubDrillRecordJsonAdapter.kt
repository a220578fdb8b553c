/*
 * Converts between a JSON object and a ScratchClubDrillRecord. fromJson scans every key, keeps
 * only record_id and skips all others, then requires that record_id was present. toJson writes
 * that single key back.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScratchClubDrillRecordJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScratchClubDrillRecord>() {
  private val options: JsonReader.Options = JsonReader.Options.of("record_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "recordId")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ScratchClubDrillRecord").append(')') }

  override fun fromJson(reader: JsonReader): ScratchClubDrillRecord {
    var recordId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is record_id, and any other key is skipped. For example, {"record_id": 5, "extra":
      // 1} skips extra and yields recordId 5.
      when (reader.selectName(options)) {
        0 -> recordId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId",
            "record_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null value fails during the read above and an absent key fails here. Neither case falls
    // back to 0.
    return ScratchClubDrillRecord(
        recordId = recordId ?: throw Util.missingProperty("recordId", "record_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScratchClubDrillRecord?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("record_id")
    intAdapter.toJson(writer, value_.recordId)
    writer.endObject()
  }
}
