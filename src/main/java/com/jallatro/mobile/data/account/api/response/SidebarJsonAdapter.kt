/*
 * Maps a JSON object with title and url string fields onto Sidebar and back. fromJson matches keys
 * by their index in options, ignores any other keys, and builds Sidebar only when both strings
 * were read as non-null. toJson writes title and then url through one shared string adapter.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SidebarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Sidebar>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(Sidebar)"

    override fun fromJson(reader: JsonReader): Sidebar {
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is title and index 1 is url. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 ->
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )

                1 ->
                    url =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "url",
                            "url",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName clears the unmatched name that selectName left in place, and then
                    // the value is dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"Help"} reaches here with url still null, so missingProperty throws
        // for url.
        return Sidebar(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Sidebar?,
    ) {
        // A null Sidebar is refused instead of being written as JSON null, and nothing is emitted
        // before this check.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
