/*
 * Reads and writes SwingVideoCondensedContainer as a JSON object with one key, videoData. It hands
 * the list and its elements to a Moshi adapter for List<SwingVideoCondensed>. fromJson skips
 * unknown keys and fails if videoData is absent or null. toJson rejects a null container.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SwingVideoCondensedContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwingVideoCondensedContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("videoData")

    /**
     * The adapter is requested through a parameterized List type, so Moshi resolves the element
     * adapter for SwingVideoCondensed. An empty JSON array gives an empty list, not an error.
     */
    private val listOfSwingVideoCondensedAdapter: JsonAdapter<List<SwingVideoCondensed>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SwingVideoCondensed::class.java),
        emptySet(), "videoData")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SwingVideoCondensedContainer").append(')')
    }

    override fun fromJson(reader: JsonReader): SwingVideoCondensedContainer {
        var videoData: List<SwingVideoCondensed>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists, so every other key yields -1 and is skipped. A repeated
            // videoData key keeps the last list read.
            when (reader.selectName(options)) {
                0 -> {
                    videoData = listOfSwingVideoCondensedAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("videoData", "videoData", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SwingVideoCondensedContainer(
            videoData = videoData ?: throw Util.missingProperty("videoData", "videoData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SwingVideoCondensedContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoData")
        listOfSwingVideoCondensedAdapter.toJson(writer, value_.videoData)
        writer.endObject()
    }
}
