/*
 * Converts JSON objects keyed code, data and message to and from ScratchClubCourseResponse with
 * Moshi. fromJson reads the keys in any order into local nullables, hands each value to an adapter
 * fetched once at construction, and builds the response only after the whole object is consumed.
 * toJson writes the three keys back in a fixed order, and both string fields share one adapter.
 */
package com.jallatro.mobile.data.scratchclub.api.response

import com.jallatro.mobile.data.scratchclub.api.ScratchClubCourseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScratchClubCourseResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScratchClubCourseResponse>() {
    /**
     * The position of each key here is the index selectName returns, so 0, 1 and 2 must stay
     * matched to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "code")

    private val scratchClubCourseDataAdapter: JsonAdapter<ScratchClubCourseData> =
        moshi.adapter<ScratchClubCourseData>(ScratchClubCourseData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ScratchClubCourseResponse)"

    override fun fromJson(reader: JsonReader): ScratchClubCourseResponse {
        var code: String? = null
        var data: ScratchClubCourseData? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, while an explicit JSON null for any
            // known key throws at once instead of waiting for the missing-property check.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> data = scratchClubCourseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName leaves an unmatched name unconsumed;
                    // for example "extra":1 is dropped here without failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object is still null here and raises a missing-property error
        // naming it, so a partly filled response is never returned.
        return ScratchClubCourseResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScratchClubCourseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("data")
        scratchClubCourseDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
