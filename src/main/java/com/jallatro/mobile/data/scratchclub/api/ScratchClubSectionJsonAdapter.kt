/*
 * Reads and writes a ScratchClubSection as a JSON object with the keys ID, name, tagline and
 * avg_score. Two adapters taken from the Moshi instance do the value work: one handles the
 * primitive Int id, and one is shared by the three string fields. fromJson collects each field
 * into a nullable local while it scans the object. It builds the section only after the object is
 * closed, so a null or absent field fails with a Moshi exception that names both the property and
 * its JSON key. toJson writes the same four keys in a fixed order, so its output reads back
 * through fromJson.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScratchClubSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScratchClubSection>() {
    /**
     * Key order matters here: selectName returns the index into this list, so ID is 0 and
     * avg_score is 3, matching the when branches in fromJson. The id key is the upper-case ID.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "name", "tagline", "avg_score")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ScratchClubSection").append(')')
    }

    override fun fromJson(reader: JsonReader): ScratchClubSection {
        var id: Int? = null
        var name: String? = null
        var tagline: String? = null
        var averageScore: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the last value wins, because each branch simply overwrites
            // its local.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "ID", reader
                    )
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                }
                2 -> tagline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tagline", "tagline", reader
                )
                // avg_score is read through the string adapter, so averageScore is kept as a
                // String rather than a number.
                3 -> averageScore = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "averageScore", "avg_score", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScratchClubSection(
            id = id ?: throw Util.missingProperty("id", "ID", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            tagline = tagline ?: throw Util.missingProperty("tagline", "tagline", reader),
            averageScore = averageScore ?: throw Util.missingProperty("averageScore", "avg_score", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ScratchClubSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tagline")
        stringAdapter.toJson(writer, value.tagline)
        writer.name("avg_score")
        stringAdapter.toJson(writer, value.averageScore)
        writer.endObject()
    }
}
