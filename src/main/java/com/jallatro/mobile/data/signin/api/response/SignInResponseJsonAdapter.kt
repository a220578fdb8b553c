/*
 * Converts SignInResponse to and from JSON with the keys code, data and message. fromJson requires
 * code and message to be present and non-null, but takes data as whatever the SignInData adapter
 * returns, including null. toJson writes all three keys in a fixed order. One String adapter
 * serves both code and message, and the SignInData adapter is obtained from Moshi rather than
 * built here.
 */
package com.jallatro.mobile.data.signin.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignInResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "data",
        "message",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    private val nullableSignInDataAdapter: JsonAdapter<SignInData?> = moshi.adapter(
        SignInData::class.java,
        emptySet(),
        "data",
    )

    /**
     * The capacity of 36 is the label's exact length: 21 prefix characters, 14 for SignInResponse
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append(("SignInResponse")).append(')')
    }

    override fun fromJson(reader: JsonReader): SignInResponse {
        var codeFlag = false
        var code: String? = null
        // data has no seen-flag, because an absent key and a null value both leave it null.
        var data: SignInData? = null
        var messageFlag = false
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    codeFlag = true
                }

                1 -> {
                    // There is no null check here, so {"code":"c","data":null,"message":"m"} gives
                    // SignInResponse("c", null, "m"). A repeated data key keeps the last value.
                    data = nullableSignInDataAdapter.fromJson(reader)
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader,
                        )
                    }
                    messageFlag = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The flags are checked only after endObject, so both missing keys fail here rather than
        // mid-stream.
        val localCode = if (codeFlag) {
            @Suppress("UNCHECKED_CAST")
            code as String
        } else {
            throw Util.missingProperty("code", "code", reader)
        }
        // "data" is optional and stays null when absent
        val localData = data
        val localMessage = if (messageFlag) {
            @Suppress("UNCHECKED_CAST")
            message as String
        } else {
            throw Util.missingProperty("message", "message", reader)
        }

        return SignInResponse(
            localCode,
            localData,
            localMessage,
        )
    }

    override fun toJson(writer: JsonWriter, value: SignInResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(
            writer,
            value.code,
        )
        writer.name("data")
        // A null data is handed to the SignInData adapter, so how it appears in the output depends
        // on that adapter and the writer's null handling.
        nullableSignInDataAdapter.toJson(
            writer,
            value.data,
        )
        writer.name("message")
        stringAdapter.toJson(
            writer,
            value.message,
        )
        writer.endObject()
    }
}
