/*
 * Converts ScoreCardDetailDto to and from a JSON object with a single "scoreCard" key. In both
 * directions it hands the nested value to the adapter that Moshi supplies for ScoreCardItemDto. An
 * object without a scoreCard key yields a DTO whose scoreCard is null, and any other keys are
 * skipped.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
* Moshi adapter for de/serialisation of [ScoreCardDetailDto]
*/
class ScoreCardDetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScoreCardDetailDto>() {
    private val options = JsonReader.Options.of("scoreCard")

    /**
     * The nested adapter is resolved once, at construction, so Moshi must be able to build an
     * adapter for ScoreCardItemDto by the time this adapter is created.
     */
    private val nullableScoreCardItemDtoAdapter = moshi.adapter<ScoreCardItemDto?>(ScoreCardItemDto::class.java, emptySet(), "scoreCard")

    override fun toString(): String {
        // The capacity of 40 is 21 characters for "GeneratedJsonAdapter(" plus 19 for
        // "ScoreCardDetailDto)".
        @OptIn(ExperimentalStdlibApi::class)
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ScoreCardDetailDto)")
        }
    }

    override fun fromJson(reader: JsonReader): ScoreCardDetailDto {
        var scoreCard: ScoreCardItemDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> scoreCard = nullableScoreCardItemDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScoreCardDetailDto(scoreCard = scoreCard)
    }

    override fun toJson(writer: JsonWriter, value_: ScoreCardDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scoreCard")
        nullableScoreCardItemDtoAdapter.toJson(writer, value_.scoreCard)
        writer.endObject()
    }
}
