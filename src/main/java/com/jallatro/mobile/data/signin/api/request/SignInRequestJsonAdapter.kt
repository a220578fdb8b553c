/*
 * Maps SignInRequest to and from a JSON object with required "username" and "password" strings.
 * One String adapter serves both fields. The reader walks the object key by key, and the
 * constructor call then checks that each field was seen.
 */
package com.jallatro.mobile.data.signin.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignInRequest>() {

    /**
     * Option order fixes the indices, so 0 is "username" and 1 is "password".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userName")

    override fun toString(): String = "GeneratedJsonAdapter(SignInRequest)"

    override fun fromJson(reader: JsonReader): SignInRequest {
        reader.beginObject()

        var userName: String? = null
        var password: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name both the Kotlin property and the JSON key, and an explicit
                // null throws for either field.
                0 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName", "username", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // With {"username":"a"} alone, userName is set and password stays null, so missingProperty
        // throws for password.
        return SignInRequest(
            userName = userName ?: throw Util.missingProperty("userName", "username", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignInRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Writes username before password, matching the option order.
        writer.name("username")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
