/*
 * Converts FiltersData to and from JSON, where the Kotlin property filtersData travels under the
 * key "filters" as an object of string-to-string pairs. title and slug share one String adapter,
 * and the map goes through a parameterized Map adapter obtained from Moshi. fromJson collects the
 * three keys in any order, skips unknown keys and builds the object only after endObject, throwing
 * if any key is missing or null.
 */
package com.jallatro.mobile.data.courses.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FiltersDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FiltersData>() {
    /**
     * Positions 0 to 2 select the when branches in fromJson, so reordering this list requires
     * updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "filters", "slug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "filtersData",
    )

    /**
     * Capacity 33 fits "GeneratedJsonAdapter(FiltersData)" exactly.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FiltersData").append(')')
    }

    override fun fromJson(reader: JsonReader): FiltersData {
        var title: String? = null
        var filtersData: Map<String, String>? = null
        var slug: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            val selected = reader.selectName(options)

            when (selected) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                // Error messages report the property filtersData with the JSON name filters, and a
                // JSON null here throws at once.
                1 -> filtersData = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filtersData", "filters", reader)

                2 -> slug = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("slug", "slug", reader)

                -1 -> {
                    // Unknown keys, such as an extra "id", are consumed name first and then value,
                    // and are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return FiltersData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            filtersData = filtersData ?: throw Util.missingProperty("filtersData", "filters", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FiltersData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        // Written under "filters" rather than the property name, so the output parses back with
        // fromJson.
        writer.name("filters")
        mapOfStringStringAdapter.toJson(writer, value_.filtersData)

        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)

        writer.endObject()
    }
}
