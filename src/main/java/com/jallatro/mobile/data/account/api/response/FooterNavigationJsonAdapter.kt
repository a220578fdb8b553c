/*
 * Converts FooterNavigation to and from a JSON object with the keys "title" and "url", using one
 * String adapter from Moshi for both. fromJson reads keys in any order, skips unknown ones, lets a
 * repeated key overwrite the earlier value, and throws if either key is null or missing. toJson
 * writes title then url.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FooterNavigationJsonAdapter(moshi: Moshi) : JsonAdapter<FooterNavigation>() {
    /**
     * Index 0 maps to title and 1 to url in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FooterNavigation").append(')')
    }

    override fun fromJson(reader: JsonReader): FooterNavigation {
        // Locals start null so that a missing key is detected after the loop.
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                // A JSON null here, as in {"title":null}, throws at once instead of waiting for
                // the missing-key check.
                0 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )

                1 -> url =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader
                    )
            }
        }
        reader.endObject()
        // With only {"title":"Help"}, title is set and url is still null, so this throws a
        // missing-property error for url.
        return FooterNavigation(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FooterNavigation?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
