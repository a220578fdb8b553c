package com.jallatro.mobile.data.scratchclub.api.response

import com.jallatro.mobile.data.scratchclub.api.ScratchClubDrillData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScratchClubDrillResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScratchClubDrillResponse>() {
    /**
     * Index order matters: selectName returns 0 for code, 1 for data and 2 for message, matching
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "code")

    private val scratchClubDrillDataAdapter: JsonAdapter<ScratchClubDrillData> =
        moshi.adapter<ScratchClubDrillData>(ScratchClubDrillData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ScratchClubDrillResponse)"

    override fun fromJson(reader: JsonReader): ScratchClubDrillResponse {
        var code: String? = null
        var data: ScratchClubDrillData? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"message":"ok","code":"0","data":{}} the loop sees indices 2, 0 and 1, so key
            // order in the input does not matter.
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys fails immediately with an unexpected-null
                // error, not a missing-property error.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> data = scratchClubDrillDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first, because an unmatched name stays unconsumed after
                    // selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen is still null here and throws a missing-property error, so no partial
        // response is built.
        return ScratchClubDrillResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScratchClubDrillResponse?) {
        // A null response throws; wrap the adapter with nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("data")
        scratchClubDrillDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
