/*
 * Moshi adapter that reads and writes LinkResponse as a JSON object with two string fields, url
 * and label. Reading matches each key against a fixed option table and fills one local variable
 * per field. The object is built only after the whole JSON object is read, so key order does not
 * matter.
 */
package com.jallatro.mobile.data.courses.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinkResponse>() {
    /**
     * The index of each name here is its branch number in fromJson: 0 is url and 1 is label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url",
    )

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LinkResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LinkResponse {
        var url: String? = null
        var label: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null throws unexpectedNull here, while an absent key
                // throws missingProperty only after endObject. A repeated key keeps its last
                // value.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)

                1 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return LinkResponse(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("url")
        // Both fields are non-null, so toJson always writes both keys, url first and then label.
        stringAdapter.toJson(writer, value_.url)

        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.endObject()
    }
}
