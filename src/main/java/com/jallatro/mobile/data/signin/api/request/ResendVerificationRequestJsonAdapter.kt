/*
 * Converts ResendVerificationRequest to and from a JSON object with one required "email" string,
 * reading and writing the value through a String adapter taken from the given Moshi.
 */
package com.jallatro.mobile.data.signin.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResendVerificationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResendVerificationRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(ResendVerificationRequest)"

    override fun fromJson(reader: JsonReader): ResendVerificationRequest {
        reader.beginObject()
        var email: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1, and both their name and value are skipped, so extra fields are
            // ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null throws, and a repeated key overwrites the earlier value.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A missing key throws here, after the whole object has been consumed.
        return ResendVerificationRequest(email = email ?: throw Util.missingProperty("email", "email", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ResendVerificationRequest?) {
        // Null values are refused, so {"email": "x"} is the only shape ever written.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
