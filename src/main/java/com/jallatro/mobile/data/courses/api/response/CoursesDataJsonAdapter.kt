/*
 * Converts CoursesData to and from a JSON object with required "filters" and "sections" arrays,
 * handing each list's elements to list adapters obtained from Moshi. fromJson reads the keys in
 * any order into nullable locals and builds the data class only after the object closes, so a
 * missing or null field fails instead of taking a default. toJson writes both keys in a fixed
 * order.
 */
package com.jallatro.mobile.data.courses.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CoursesDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoursesData>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is filters and 1 is sections.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filters", "sections")

    private val listOfFiltersDataAdapter: JsonAdapter<List<FiltersData>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            FiltersData::class.java,
        ),
        emptySet(),
        "filters",
    )

    private val listOfSectionsDataAdapter: JsonAdapter<List<SectionsData>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SectionsData::class.java,
        ),
        emptySet(),
        "sections",
    )

    /**
     * Capacity 33 equals the length of "GeneratedJsonAdapter(CoursesData)": 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CoursesData").append(')')
    }

    override fun fromJson(reader: JsonReader): CoursesData {
        var filters: List<FiltersData>? = null
        var sections: List<SectionsData>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Returns -1 for an unknown key without consuming it, which is why skipName comes
            // before skipValue below.
            val selected = reader.selectName(options)

            when (selected) {
                // A repeated key overwrites the earlier value, and an explicit JSON null throws at
                // once.
                0 -> filters = listOfFiltersDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filters", "filters", reader)

                1 -> sections = listOfSectionsDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sections", "sections", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An empty object {} reaches here with both locals null and throws on filters first.
        return CoursesData(
            filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoursesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("filters")
        listOfFiltersDataAdapter.toJson(writer, value_.filters)

        writer.name("sections")
        listOfSectionsDataAdapter.toJson(writer, value_.sections)

        writer.endObject()
    }
}
