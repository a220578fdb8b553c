/*
 * Converts SignInData to and from a JSON object with the keys expires_in, status and token, using
 * Moshi's streaming reader and writer. fromJson reads the object once, storing each value with a
 * seen-flag. Only after the closing brace does it check that all three keys appeared and build the
 * object. toJson writes the three keys back in a fixed order. One Int adapter serves both number
 * fields.
 */
package com.jallatro.mobile.data.signin.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInData>() {

    /**
     * The order here sets the index selectName returns (0 expires_in, 1 status, 2 token), so
     * reordering it means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expires_in",
        "status",
        "token",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "expiresIn",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token",
    )

    /**
     * The capacity of 32 is the label's exact length: 21 prefix characters, 10 for SignInData and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append(("SignInData")).append(')')
    }

    override fun fromJson(reader: JsonReader): SignInData {
        var expiresInFlag = false
        var expiresIn: Int? = null
        var statusFlag = false
        var status: Int? = null
        var tokenFlag = false
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order and a repeated key overwrites the earlier value. For
            // example, {"status":1,"token":"t","expires_in":3600,"x":0} yields 1, 2, 0, -1 and
            // builds SignInData(3600, 1, "t").
            when (reader.selectName(options)) {
                0 -> {
                    expiresIn = intAdapter.fromJson(reader)
                    // A JSON null in a non-null field throws at once, naming both the property and
                    // the JSON key.
                    if (expiresIn == null) {
                        throw Util.unexpectedNull(
                            "expiresIn",
                            "expires_in",
                            reader,
                        )
                    }
                    expiresInFlag = true
                }

                1 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                    }
                    statusFlag = true
                }

                2 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                    tokenFlag = true
                }

                -1 -> {
                    // -1 means the key matched no option and is still unread, so both the name and
                    // its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked only after endObject, so a missing key fails once the whole object
        // has been consumed.
        val localExpiresIn = if (expiresInFlag) {
            @Suppress("UNCHECKED_CAST")
            expiresIn as Int
        } else {
            throw Util.missingProperty(
                "expiresIn",
                "expires_in",
                reader,
            )
        }
        val localStatus = if (statusFlag) {
            @Suppress("UNCHECKED_CAST")
            status as Int
        } else {
            throw Util.missingProperty("status", "status", reader)
        }
        val localToken = if (tokenFlag) {
            @Suppress("UNCHECKED_CAST")
            token as String
        } else {
            throw Util.missingProperty("token", "token", reader)
        }

        return SignInData(
            localExpiresIn,
            localStatus,
            localToken,
        )
    }

    override fun toJson(writer: JsonWriter, value: SignInData?) {
        // Null input is rejected; writing null needs this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expires_in")
        intAdapter.toJson(
            writer,
            value.expiresIn,
        )
        writer.name("status")
        intAdapter.toJson(
            writer,
            value.status,
        )
        writer.name("token")
        stringAdapter.toJson(
            writer,
            value.token,
        )
        writer.endObject()
    }
}
