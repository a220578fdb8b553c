/*
 * Parses and writes the survey reply envelope with Moshi. fromJson collects code, message and data
 * in local nullable variables while it walks the object. It checks the required ones only after
 * endObject, so key order does not matter. code and message share one String adapter, while data
 * goes to the AnswersObject adapter and may stay null.
 */
package com.jallatro.mobile.data.scratchclub.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSurveyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSurveyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val nullableAnswersObjectAdapter: JsonAdapter<AnswersObject?> =
        moshi.adapter(AnswersObject::class.java, emptySet(), "data")

    /**
     * The capacity of 39 is 21 for the prefix, 17 for GetSurveyResponse and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetSurveyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetSurveyResponse {
        var code: String? = null
        var message: String? = null
        var data: AnswersObject? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for code fails here at once through unexpectedNull,
                    // while a missing key is caught later by missingProperty.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)

                }

                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)

                }

                2 -> data = nullableAnswersObjectAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, an object with code and data but no message key gets through the loop, and
        // the message check here then throws missingProperty.
        return GetSurveyResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetSurveyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableAnswersObjectAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
