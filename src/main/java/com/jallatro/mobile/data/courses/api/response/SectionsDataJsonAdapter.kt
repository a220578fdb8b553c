/*
 * Moshi adapter that reads and writes SectionsData as a JSON object with string fields name and
 * type and an array of courses. Keys are matched against a fixed option table in any order. The
 * object is built only once endObject is reached, so every required field is checked after the
 * whole object is read. Each course element goes to whatever adapter Moshi supplies for
 * SingleCourseData.
 */
package com.jallatro.mobile.data.courses.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SectionsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "courses")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * Types.newParameterizedType keeps the element type, so Moshi looks up an adapter for
     * List<SingleCourseData> rather than for a raw List.
     */
    private val listOfSingleCourseDataAdapter: JsonAdapter<List<SingleCourseData>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SingleCourseData::class.java,
        ),
        emptySet(),
        "courses",
    )

    /**
     * The capacity 34 is the exact length: 21 characters of "GeneratedJsonAdapter(", 12 of
     * SectionsData and one closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SectionsData").append(')')
    }

    override fun fromJson(reader: JsonReader): SectionsData {
        var name: String? = null
        var type: String? = null
        var courses: List<SingleCourseData>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                // A courses key holding JSON null throws here, while an empty array [] is accepted
                // as an empty list.
                2 -> courses = listOfSingleCourseDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("courses", "courses", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return SectionsData(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            courses = courses ?: throw Util.missingProperty("courses", "courses", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SectionsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("courses")
        // Each course is written by the element adapter, in list order.
        listOfSingleCourseDataAdapter.toJson(writer, value_.courses)

        writer.endObject()
    }
}
