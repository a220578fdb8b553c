/*
 * Reads and writes ScratchClubResponse as a JSON object holding code, message and data. fromJson
 * consumes the object key by key and matches names against the options table. Code and message go
 * through one shared string adapter, and data goes through the ScratchClubData adapter that Moshi
 * supplies. It throws if any of the three is null or absent. toJson refuses a null value and emits
 * the keys in the order code, message, data.
 */
package com.jallatro.mobile.data.scratchclub.api.response

import com.jallatro.mobile.data.scratchclub.api.ScratchClubData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScratchClubResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScratchClubResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "code")

    private val scratchClubDataAdapter: JsonAdapter<ScratchClubData> =
        moshi.adapter<ScratchClubData>(ScratchClubData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ScratchClubResponse)"

    override fun fromJson(reader: JsonReader): ScratchClubResponse {
        var code: String? = null
        var message: String? = null
        var data: ScratchClubData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name not in options without consuming it, which is why the
            // -1 branch skips the name and then its value.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> data = scratchClubDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until endObject, so a duplicate key resolves to its last value and a
        // missing key is reported only after the full object is read.
        return ScratchClubResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScratchClubResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("data")
        scratchClubDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
