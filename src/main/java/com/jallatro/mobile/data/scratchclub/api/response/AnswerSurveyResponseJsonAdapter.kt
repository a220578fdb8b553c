/*
 * Converts AnswerSurveyResponse to and from a JSON object with Moshi. fromJson matches each key
 * against the options table, passes matched values to one shared nullable String adapter, and
 * builds the response once the object ends. toJson writes the three keys back in a fixed order. No
 * key is required, so an empty object yields three nulls.
 */
package com.jallatro.mobile.data.scratchclub.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnswerSurveyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerSurveyResponse>() {
    /**
     * Positions in this table must match the when branches in fromJson (Answer1 is 0, Answer2 is
     * 1, Answer3 is 2), so reordering it would silently swap answers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Answer1", "Answer2", "Answer3")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "answer1")

    /**
     * The capacity of 42 is the exact length: 21 for the prefix with its parenthesis, 20 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AnswerSurveyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AnswerSurveyResponse {
        var answer1: String? = null
        var answer2: String? = null
        var answer3: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, each match overwrites the earlier value, so the last one wins.
                0 -> answer1 = nullableStringAdapter.fromJson(reader)
                1 -> answer2 = nullableStringAdapter.fromJson(reader)
                2 -> answer3 = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AnswerSurveyResponse(
            answer1 = answer1,
            answer2 = answer2,
            answer3 = answer3
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnswerSurveyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Answer1")
        nullableStringAdapter.toJson(writer, value_.answer1)
        writer.name("Answer2")
        nullableStringAdapter.toJson(writer, value_.answer2)
        writer.name("Answer3")
        nullableStringAdapter.toJson(writer, value_.answer3)
        writer.endObject()
    }
}
