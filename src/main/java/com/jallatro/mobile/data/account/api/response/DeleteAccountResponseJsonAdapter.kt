/*
 * Converts DeleteAccountResponse to and from JSON, matching the keys "code", "data" and "message"
 * by index and handing the nested object to a DeleteAccountData adapter taken from Moshi. Reading
 * collects each field into a nullable local, ignores unknown keys and builds the object only after
 * endObject, throwing if any field was JSON null or never appeared. Writing emits the three keys
 * in a fixed order.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteAccountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountResponse>() {
    /**
     * Indices 0, 1 and 2 here must match the when branches in fromJson; reordering the list would
     * route values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

    /**
     * One adapter serves both code and message.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Parsing of the nested object is delegated, so its own missing-status check applies inside
     * this read.
     */
    private val deleteAccountDataAdapter: JsonAdapter<DeleteAccountData> =
        moshi.adapter(DeleteAccountData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DeleteAccountResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteAccountResponse {
        var code: String? = null
        var data_: DeleteAccountData? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                0 -> code =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code", "code", reader
                    )

                1 -> data_ =
                    deleteAccountDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader
                    )

                2 -> message =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader
                    )
            }
        }
        reader.endObject()
        // Checks run in field order, so with both code and message absent, the error reports code.
        return DeleteAccountResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteAccountResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("data")
        deleteAccountDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
