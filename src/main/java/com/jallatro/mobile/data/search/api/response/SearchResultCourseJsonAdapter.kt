/*
 * Converts SearchResultCourse to and from a JSON object using Moshi. fromJson reads each known key
 * into a nullable local and skips unknown keys. A required value that is an explicit JSON null
 * throws as soon as it is read. A required key that never appears throws only after the object is
 * closed. toJson writes both fields in a fixed order.
 */
package com.jallatro.mobile.data.search.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultCourseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultCourse>() {
    /**
     * A key's position here is what selectName returns, so 0 means ID and 1 means name; any other
     * key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "name")

    /**
     * Both adapters are fetched once here and reused on every read and write, so Moshi is not
     * asked again for each field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "ID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SearchResultCourse").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResultCourse {
        var ID: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "ID":null throws here, which is a separate error from the key being
                // absent.
                0 -> ID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ID",
                    "ID",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails only after the whole object is read. For example, {"name":"A"} is
        // fully consumed and then throws for ID.
        return SearchResultCourse(
            ID = ID ?: throw Util.missingProperty("ID", "ID", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null value throws; callers that need to write nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SearchResultCourse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        intAdapter.toJson(writer, value.ID)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
