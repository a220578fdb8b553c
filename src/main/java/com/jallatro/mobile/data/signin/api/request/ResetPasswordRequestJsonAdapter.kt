/*
 * Reads and writes ResetPasswordRequest as a JSON object whose single "email" field is mandatory,
 * handing the string value to a Moshi String adapter.
 */
package com.jallatro.mobile.data.signin.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(ResetPasswordRequest)"

    override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        reader.beginObject()
        var email: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "email" and -1 for any other key, whose name and value are
            // then skipped.
            when (reader.selectName(options)) {
                // A null value fails at once, and with duplicate keys the last one wins.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Absence is detected only after endObject, so it throws once the object is fully read.
        return ResetPasswordRequest(email = email ?: throw Util.missingProperty("email", "email", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ResetPasswordRequest?) {
        // Passing null throws, so callers that need null output wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
