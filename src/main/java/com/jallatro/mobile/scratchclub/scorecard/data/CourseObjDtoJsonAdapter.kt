/*
 * Reads and writes CourseObjDto with Moshi's streaming API. fromJson walks the object's keys,
 * matches each one against the options table, stores the value in a local, and builds the DTO once
 * the object closes. toJson writes the six keys back in table order. Two shared nullable adapters,
 * one for strings and one boxed Int, handle every value, so any property may be missing or null.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
* Moshi adapter for de/serialisation of [CourseObjDto]
*/
class CourseObjDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CourseObjDto>() {
    /**
     * Index n here selects branch n in fromJson. Matching is exact, so a key "courseNumHoles" with
     * a lower-case c returns -1 and is skipped, which leaves courseNumHoles null.
     */
    private val options = JsonReader.Options.of("id_course", "courseName", "city", "stateShort", "countryShort", "CourseNumHoles")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "idCourse")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "courseNumHoles")

    override fun toString(): String {
        // The capacity of 34 is 21 characters for "GeneratedJsonAdapter(" plus 13 for
        // "CourseObjDto)".
        @OptIn(ExperimentalStdlibApi::class)
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("CourseObjDto)")
        }
    }

    override fun fromJson(reader: JsonReader): CourseObjDto {
        // Keys absent from the input keep these null defaults, and a repeated key keeps its last
        // value.
        var idCourse: String? = null
        var courseName: String? = null
        var city: String? = null
        var stateShort: String? = null
        var countryShort: String? = null
        var courseNumHoles: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idCourse = nullableStringAdapter.fromJson(reader)
                1 -> courseName = nullableStringAdapter.fromJson(reader)

                2 -> city = nullableStringAdapter.fromJson(reader)

                3 -> stateShort = nullableStringAdapter.fromJson(reader)

                4 -> countryShort = nullableStringAdapter.fromJson(reader)

                5 -> courseNumHoles = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The -1 branch must skip the name before the value because selectName leaves
                    // an unknown name unconsumed; skipValue also drops nested objects and arrays
                    // whole.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace so that an enclosing reader can continue after this
        // object.
        reader.endObject()
        return CourseObjDto(
            idCourse = idCourse,
            courseName = courseName,
            city = city,
            stateShort = stateShort,
            countryShort = countryShort,
            courseNumHoles = courseNumHoles
        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseObjDto?) {
        // A null DTO throws instead of being written as JSON null; wrap the adapter in nullSafe()
        // to accept it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_course")
        nullableStringAdapter.toJson(writer, value_.idCourse)
        writer.name("courseName")
        nullableStringAdapter.toJson(writer, value_.courseName)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("stateShort")
        nullableStringAdapter.toJson(writer, value_.stateShort)
        writer.name("countryShort")
        nullableStringAdapter.toJson(writer, value_.countryShort)
        writer.name("CourseNumHoles")
        nullableIntAdapter.toJson(writer, value_.courseNumHoles)
        writer.endObject()
    }
}
