/*
 * Converts SignInErrorResponse to and from a JSON object with one required key, code. fromJson
 * skips every other key, rejects a null code at once, and rejects a missing code after the object
 * closes. toJson writes the object back with that one key.
 */
package com.jallatro.mobile.data.signin.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInErrorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    /**
     * The capacity of 41 is the label's exact length: a 21-character prefix, 19 for
     * SignInErrorResponse and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SignInErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SignInErrorResponse {
        var codeFlag = false
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // The adapter's type admits null, so this check is what keeps code non-null,
                    // for example on {"code":null}.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    codeFlag = true
                }
                -1 -> {
                    // An unmatched key such as "message" is left unread by selectName, so its name
                    // and value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // {} ends the loop with codeFlag still false and throws here.
        val localcode = if (codeFlag) {
            @Suppress("UNCHECKED_CAST")
            code as String
        } else {
            throw Util.missingProperty("code", "code", reader)
        }

        return SignInErrorResponse(
            localcode
        )
    }

    override fun toJson(writer: JsonWriter, value: SignInErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
