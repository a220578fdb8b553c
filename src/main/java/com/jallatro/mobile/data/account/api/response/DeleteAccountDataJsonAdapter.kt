/*
 * Converts DeleteAccountData to and from a JSON object, reading and writing its one "status" key
 * through an Int adapter taken from Moshi. Reading accepts unknown keys, skips them, and fails if
 * status is null or absent.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteAccountDataJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountData>() {
    /**
     * selectName returns 0 for "status" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DeleteAccountData").append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteAccountData {
        // Stays null until the key is seen, so a missing key can be detected after the loop.
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Name and value are both consumed so the next pass starts at the following
                    // key; {"status":1,"extra":"x"} still parses.
                    reader.skipName(); reader.skipValue()
                }

                // A repeated "status" key overwrites the earlier value, so the last one wins.
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )
            }
        }
        reader.endObject()
        // A missing "status" throws only here, after the whole object has been read.
        return DeleteAccountData(
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteAccountData?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
