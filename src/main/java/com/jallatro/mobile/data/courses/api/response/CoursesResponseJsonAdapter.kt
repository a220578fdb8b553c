/*
 * Converts CoursesResponse to and from a JSON object with required "code", "data" and "message"
 * keys. One String adapter is shared by code and message, while the nested data object goes to the
 * Moshi adapter for CoursesData, so that type's own required-field checks run inside this parse.
 * fromJson accepts the keys in any order and skips unknown ones, and toJson writes all three in a
 * fixed order.
 */
package com.jallatro.mobile.data.courses.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoursesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoursesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    private val coursesDataAdapter: JsonAdapter<CoursesData> = moshi.adapter(
        CoursesData::class.java,
        emptySet(),
        "data",
    )

    /**
     * Capacity 37 matches "GeneratedJsonAdapter(CoursesResponse)": 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CoursesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CoursesResponse {
        var code: String? = null
        var data: CoursesData? = null
        var message: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            val selected = reader.selectName(options)

            when (selected) {
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                // Errors for this field name the property "data_" alongside the JSON key "data".
                1 -> data = coursesDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                2 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)

                -1 -> {
                    // selectName leaves an unmatched name unread, so it is consumed here before
                    // its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Fields are checked in declaration order, so {"message":"x"} fails on code first.
        return CoursesResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoursesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("data")
        coursesDataAdapter.toJson(writer, value_.data)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }
}
