/*
 * Reads and writes AnswersObject as a JSON object with one key, passing the nested answers value
 * to the AnswerSurveyResponse adapter that Moshi supplies. Unknown keys are skipped. If the
 * answers key is missing or null, the property stays null.
 */
package com.jallatro.mobile.data.scratchclub.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnswersObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswersObject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("answers")
    private val nullableAnswerSurveyResponseAdapter: JsonAdapter<AnswerSurveyResponse?> =
        moshi.adapter(AnswerSurveyResponse::class.java, emptySet(), "answers")

    /**
     * The capacity of 35 is 21 for the prefix, 13 for AnswersObject and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AnswersObject").append(')')
    }

    override fun fromJson(reader: JsonReader): AnswersObject {
        var answers: AnswerSurveyResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> answers = nullableAnswerSurveyResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AnswersObject(
            answers = answers
        )
    }

    /**
     * A null root value throws here instead of writing JSON null, although the nested answers
     * value may still be null.
     */
    override fun toJson(writer: JsonWriter, value_: AnswersObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answers")
        nullableAnswerSurveyResponseAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }
}
