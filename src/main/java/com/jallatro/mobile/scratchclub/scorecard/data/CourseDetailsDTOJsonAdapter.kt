/*
 * Converts between JSON objects and CourseDetailsDTO values through a Moshi JsonAdapter, handing
 * each of the four keys to a delegate for its type. fromJson collects the values in local
 * variables and builds the DTO only after the object closes. toJson writes the four keys in the
 * order of options. Every property is optional, so no key is required, and a missing key leaves
 * its property null.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [CourseDetailsDTO].
 */
public class CourseDetailsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseDetailsDTO>() {
    /**
     * Indexes 0 to 3 must match the when branches in fromJson; the JSON key "scoreCard" maps to
     * the property scoreCardDetails.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_course", "teeDetails",
        "scoreCard", "detail")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "idCourse")

    /**
     * Nested objects are decoded by the adapter Moshi supplies for TeeDetailsDTO, so their inner
     * keys and rules are handled there, not in this class.
     */
    private val nullableTeeDetailsDTOAdapter: JsonAdapter<TeeDetailsDTO?> =
        moshi.adapter(TeeDetailsDTO::class.java, emptySet(), "teeDetails")

    private val nullableScoreCardDetailDtoAdapter: JsonAdapter<ScoreCardDetailDto?> =
        moshi.adapter(ScoreCardDetailDto::class.java, emptySet(), "scoreCardDetails")

    private val nullableCourseDetailsObjectDtoAdapter: JsonAdapter<CourseDetailsObjectDto?> =
        moshi.adapter(CourseDetailsObjectDto::class.java, emptySet(), "detail")

    /**
     * Capacity 38 is the exact length of "GeneratedJsonAdapter(CourseDetailsDTO)": 21 + 16 + 1.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CourseDetailsDTO").append(')')
    }

    /**
     * Unknown keys are skipped and a repeated key keeps its last value; an empty object {} yields
     * a DTO with all four properties null.
     */
    public override fun fromJson(reader: JsonReader): CourseDetailsDTO {
        var idCourse: String? = null
        var teeDetails: TeeDetailsDTO? = null
        var scoreCardDetails: ScoreCardDetailDto? = null
        var detail: CourseDetailsObjectDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idCourse = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    teeDetails = nullableTeeDetailsDTOAdapter.fromJson(reader)
                }
                2 -> {
                    scoreCardDetails = nullableScoreCardDetailDtoAdapter.fromJson(reader)
                }
                3 -> {
                    detail = nullableCourseDetailsObjectDtoAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return CourseDetailsDTO(
            idCourse = idCourse,
            teeDetails = teeDetails,
            scoreCardDetails = scoreCardDetails,
            detail = detail
        )
    }

    /**
     * Rejects a null DTO, then writes the four keys in options order, passing each nested value to
     * its delegate as it is, null included.
     */
    public override fun toJson(writer: JsonWriter, value_: CourseDetailsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_course")
        nullableStringAdapter.toJson(writer, value_.idCourse)
        writer.name("teeDetails")
        nullableTeeDetailsDTOAdapter.toJson(writer, value_.teeDetails)
        writer.name("scoreCard")
        nullableScoreCardDetailDtoAdapter.toJson(writer, value_.scoreCardDetails)
        writer.name("detail")
        nullableCourseDetailsObjectDtoAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }
}
