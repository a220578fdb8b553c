package com.jallatro.mobile.data.scratchclub.api.response

import com.jallatro.mobile.data.scratchclub.api.ScratchClubDrillRecord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScratchClubDrillRecordResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScratchClubDrillRecordResponse>() {
    /**
     * With one name, selectName returns 0 for data and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val scratchClubDrillRecordAdapter: JsonAdapter<ScratchClubDrillRecord> =
        moshi.adapter<ScratchClubDrillRecord>(ScratchClubDrillRecord::class.java,
            emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ScratchClubDrillRecordResponse)"

    override fun fromJson(reader: JsonReader): ScratchClubDrillRecordResponse {
        var data: ScratchClubDrillRecord? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If data appears twice, the last value wins, and a JSON null there throws
            // immediately.
            when (reader.selectName(options)) {
                0 -> data = scratchClubDrillRecordAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Because selectName leaves an unmatched name unconsumed, skipName then
                    // skipValue are needed to move past both the key and its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} or {"other":1} leaves data null and fails here with a
        // missing-property error.
        return ScratchClubDrillRecordResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScratchClubDrillRecordResponse?) {
        // Writing a null response throws; callers that need null output must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        scratchClubDrillRecordAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
