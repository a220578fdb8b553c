/*
 * Reads and writes TeeObjDto as a flat JSON object of nine keys. Each incoming key is matched by
 * its index in a precomputed options table, and its value is passed to one of four type adapters
 * that are shared and built once from Moshi. Keys may arrive in any order. An absent key or a JSON
 * null leaves its property null, a repeated key keeps its last value, and unknown keys are
 * discarded. toJson emits the nine keys in declaration order, and the writer's serializeNulls
 * setting decides whether null values appear in the output.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TeeObjDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeeObjDto>() {
    /**
     * The position of each name in this list is the index that selectName returns. Inserting or
     * reordering a name therefore means renumbering every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("teeColorName",
        "distancePerTee", "slope", "courseRating", "gender", "teeColorValue", "yds1to9",
        "yds10to18", "ydsHole")

    /**
     * A single String adapter instance serves teeColorName, distancePerTee, gender and
     * teeColorValue. The Float and Int adapters below each serve two fields in the same way.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "teeColorName")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
        emptySet(), "slope")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "yds1to9")

    /**
     * The element type is passed as a parameterized List of boxed Integer, because the type
     * argument of List<Int> is not available at runtime.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java,
        Int::class.javaObjectType), emptySet(), "ydsHole")

    /**
     * The capacity 31 is the exact length of the result: 21 characters for GeneratedJsonAdapter(,
     * 9 for TeeObjDto and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TeeObjDto").append(')')
    }

    override fun fromJson(reader: JsonReader): TeeObjDto {
        var teeColorName: String? = null
        var distancePerTee: String? = null
        var slope: Float? = null
        var courseRating: Float? = null
        var gender: String? = null
        var teeColorValue: String? = null
        var yds1to9: Int? = null
        var yds10to18: Int? = null
        var ydsHole: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> teeColorName = nullableStringAdapter.fromJson(reader)
                1 -> distancePerTee = nullableStringAdapter.fromJson(reader)
                2 -> slope = nullableFloatAdapter.fromJson(reader)
                3 -> courseRating = nullableFloatAdapter.fromJson(reader)
                4 -> gender = nullableStringAdapter.fromJson(reader)
                5 -> teeColorValue = nullableStringAdapter.fromJson(reader)
                6 -> yds1to9 = nullableIntAdapter.fromJson(reader)
                7 -> yds10to18 = nullableIntAdapter.fromJson(reader)
                8 -> ydsHole = nullableListOfIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key, and skipValue then consumes its whole
                    // value, so the loop continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeeObjDto(
            teeColorName = teeColorName,
            distancePerTee = distancePerTee,
            slope = slope,
            courseRating = courseRating,
            gender = gender,
            teeColorValue = teeColorValue,
            yds1to9 = yds1to9,
            yds10to18 = yds10to18,
            ydsHole = ydsHole,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeeObjDto?) {
        if (value_ == null) {
            // A null value is rejected instead of being written as JSON null. Callers that may
            // pass null must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teeColorName")
        nullableStringAdapter.toJson(writer, value_.teeColorName)
        writer.name("distancePerTee")
        nullableStringAdapter.toJson(writer, value_.distancePerTee)
        writer.name("slope")
        nullableFloatAdapter.toJson(writer, value_.slope)
        writer.name("courseRating")
        nullableFloatAdapter.toJson(writer, value_.courseRating)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("teeColorValue")
        nullableStringAdapter.toJson(writer, value_.teeColorValue)
        writer.name("yds1to9")
        nullableIntAdapter.toJson(writer, value_.yds1to9)
        writer.name("yds10to18")
        nullableIntAdapter.toJson(writer, value_.yds10to18)
        writer.name("ydsHole")
        nullableListOfIntAdapter.toJson(writer, value_.ydsHole)
        writer.endObject()
    }
}
