/*
 * Maps SendContactMessageResponse to and from a JSON object whose "message" and "subject" strings
 * are both required. Parsing walks every key, routes the two known names by their index in
 * options, discards anything else, and checks for missing fields only after the object closes.
 * Serializing emits both keys in a fixed order and refuses a null instance.
 */
package com.jallatro.mobile.data.contactus.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendContactMessageResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SendContactMessageResponse>() {
    /**
     * Index 0 is message and 1 is subject; reordering this list would swap the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "subject")

    /**
     * Both fields share this adapter because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("SendContactMessageResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): SendContactMessageResponse {
        var message: String? = null
        var subject: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is reported as an unexpected null, which is a different error
                // from an absent key.
                0 -> message = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                1 -> subject = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subject", "subject", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra keys are tolerated; their value is consumed whole, including any
                    // nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"subject":"s"} reaches here with message still null and throws a
        // missing-property error.
        return SendContactMessageResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value_: SendContactMessageResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.endObject()
    }
}
