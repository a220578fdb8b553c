/*
 * Reads and writes TeeDTO JSON with Moshi's streaming API, mapping each of the fifteen JSON names
 * to the matching constructor property. fromJson walks the object once and dispatches each name,
 * by its index in options, to one of three shared nullable delegates for Float, String and Int. It
 * builds the DTO after the closing brace. toJson writes the same fifteen names in the same order
 * through the same delegates.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeeDTO>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * branches 0 to 14 in fromJson. Reordering one without the other would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ratingMen", "ratingWomen", "slopeMen", "slopeWomen", "teeName", "id_courseTeeType",
        "gender", "id_courseTeeColor", "teeColorName", "teeColorValue", "ydsTotal", "yds1to9",
        "yds10to18", "yds1to18", "displayOrder")

    /**
     * Each delegate is shared by every property of its type. The trailing string is only the
     * property name Moshi uses in its error messages.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
        Float::class.javaObjectType, emptySet(), "ratingMen")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "teeName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "idCourseTeeType")

    override fun toString(): String = "GeneratedJsonAdapter(TeeDTO)"

    override fun fromJson(reader: JsonReader): TeeDTO {
        // Every local starts as null, so a key absent from the JSON leaves that property null
        // rather than failing the parse.
        var ratingMen: Float? = null
        var ratingWomen: Float? = null
        var slopeMen: Float? = null
        var slopeWomen: Float? = null
        var teeName: String? = null
        var idCourseTeeType: Int? = null
        var gender: String? = null
        var idCourseTeeColor: Int? = null
        var teeColorName: String? = null
        var teeColorValue: String? = null
        var ydsTotal: Int? = null
        var yds1to9: Int? = null
        var yds10to18: Int? = null
        var yds1to18: Int? = null
        var displayOrder: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> ratingMen = nullableFloatAdapter.fromJson(reader)
                1 -> ratingWomen = nullableFloatAdapter.fromJson(reader)
                2 -> slopeMen = nullableFloatAdapter.fromJson(reader)
                3 -> slopeWomen = nullableFloatAdapter.fromJson(reader)
                4 -> teeName = nullableStringAdapter.fromJson(reader)
                5 -> idCourseTeeType = nullableIntAdapter.fromJson(reader)
                6 -> gender = nullableStringAdapter.fromJson(reader)
                7 -> idCourseTeeColor = nullableIntAdapter.fromJson(reader)
                8 -> teeColorName = nullableStringAdapter.fromJson(reader)
                9 -> teeColorValue = nullableStringAdapter.fromJson(reader)
                10 -> ydsTotal = nullableIntAdapter.fromJson(reader)
                11 -> yds1to9 = nullableIntAdapter.fromJson(reader)
                12 -> yds10to18 = nullableIntAdapter.fromJson(reader)
                13 -> yds1to18 = nullableIntAdapter.fromJson(reader)
                14 -> displayOrder = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for names not in options. Both the name and its whole
                    // value, even a nested object or array, are skipped so parsing resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, as a caller reading
        // a surrounding array or object expects.
        reader.endObject()
        return TeeDTO(
            ratingMen = ratingMen,
            ratingWomen = ratingWomen,
            slopeMen = slopeMen,
            slopeWomen = slopeWomen,
            teeName = teeName,
            idCourseTeeType = idCourseTeeType,
            gender = gender,
            idCourseTeeColor = idCourseTeeColor,
            teeColorName = teeColorName,
            teeColorValue = teeColorValue,
            ydsTotal = ydsTotal,
            yds1to9 = yds1to9,
            yds10to18 = yds10to18,
            yds1to18 = yds1to18,
            displayOrder = displayOrder)
    }

    /**
     * Non-null properties are written through the delegates. Null ones are handed to the writer as
     * JSON nulls, and whether they appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TeeDTO?) {
        // A null tee itself is rejected instead of being written as null. Callers that need that
        // use the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ratingMen")
        nullableFloatAdapter.toJson(writer, value_.ratingMen)
        writer.name("ratingWomen")
        nullableFloatAdapter.toJson(writer, value_.ratingWomen)
        writer.name("slopeMen")
        nullableFloatAdapter.toJson(writer, value_.slopeMen)
        writer.name("slopeWomen")
        nullableFloatAdapter.toJson(writer, value_.slopeWomen)
        writer.name("teeName")
        nullableStringAdapter.toJson(writer, value_.teeName)
        writer.name("id_courseTeeType")
        nullableIntAdapter.toJson(writer, value_.idCourseTeeType)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("id_courseTeeColor")
        nullableIntAdapter.toJson(writer, value_.idCourseTeeColor)
        writer.name("teeColorName")
        nullableStringAdapter.toJson(writer, value_.teeColorName)
        writer.name("teeColorValue")
        nullableStringAdapter.toJson(writer, value_.teeColorValue)
        writer.name("ydsTotal")
        nullableIntAdapter.toJson(writer, value_.ydsTotal)
        writer.name("yds1to9")
        nullableIntAdapter.toJson(writer, value_.yds1to9)
        writer.name("yds10to18")
        nullableIntAdapter.toJson(writer, value_.yds10to18)
        writer.name("yds1to18")
        nullableIntAdapter.toJson(writer, value_.yds1to18)
        writer.name("displayOrder")
        nullableIntAdapter.toJson(writer, value_.displayOrder)
        writer.endObject()
    }
}
