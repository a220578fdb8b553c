/*
 * Reads and writes SendContactMessageRequest as a JSON object with two required string keys.
 * fromJson matches each key against options by its index, stores values in nullable locals, skips
 * unknown keys, and builds the object only after endObject, so the order of keys in the input does
 * not matter. toJson writes message then subject and rejects a null value.
 */
package com.jallatro.mobile.data.contactus.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendContactMessageRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<SendContactMessageRequest>() {
    /**
     * Positions here must match the when branches below: 0 is message, 1 is subject.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "subject")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("SendContactMessageRequest").append(')')
        }

    public override fun fromJson(reader: JsonReader): SendContactMessageRequest {
        var message: String? = null
        var subject: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here, before the missing-property
                // check, so {"message":null} throws at this branch.
                0 -> message = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                1 -> subject = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subject", "subject", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins; an absent key throws here instead.
        return SendContactMessageRequest(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value_: SendContactMessageRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key order is fixed: message first, then subject.
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.endObject()
    }
}
