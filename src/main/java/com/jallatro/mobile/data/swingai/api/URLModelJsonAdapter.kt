/*
 * Converts URLModel to and from JSON objects with Moshi. fromJson reads the three keys in any
 * order into local slots and builds URLModel only after endObject. Each of uploadLink, uniqueId
 * and objectURL must be present and non-null; otherwise parsing fails with an exception that names
 * the field and the reader path. toJson writes the same three keys back in a fixed order, and one
 * shared String adapter handles every field in both directions.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class URLModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<URLModel>() {
    /**
     * selectName returns the position of a matched key in this table: 0 uploadLink, 1 uniqueId, 2
     * objectURL. The when branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uploadLink", "uniqueId", "objectURL")

    /**
     * This single String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uploadLink")

    override fun toString(): String = "GeneratedJsonAdapter(URLModel)"

    override fun fromJson(reader: JsonReader): URLModel {
        // The slots start null, so a slot that is still null after the loop means its key never
        // appeared.
        var uploadLink: String? = null
        var uniqueId: String? = null
        var objectURL: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here at once through unexpectedNull. A key that is missing
                    // altogether is caught after the loop instead.
                    uploadLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "uploadLink",
                            "uploadLink",
                            reader
                        )
                }

                1 -> {
                    uniqueId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "uniqueId",
                            "uniqueId",
                            reader
                        )
                }

                2 -> {
                    objectURL = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "objectURL",
                            "objectURL",
                            reader
                        )
                }

                -1 -> {
                    // On -1, selectName has not consumed the unknown name, so both the name and
                    // its value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any slot still null here was absent from the object. For example,
        // {"uploadLink":"a","uniqueId":"b"} fails with missingProperty for objectURL.
        return URLModel(
            uploadLink = uploadLink ?: throw Util.missingProperty(
                "uploadLink",
                "uploadLink",
                reader
            ),
            uniqueId = uniqueId ?: throw Util.missingProperty(
                "uniqueId",
                "uniqueId",
                reader
            ),
            objectURL = objectURL ?: throw Util.missingProperty(
                "objectURL",
                "objectURL",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: URLModel?) {
        // A null value is rejected rather than written as JSON null. Callers that need null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in this fixed order, whatever order they arrived in.
        writer.beginObject()
        writer.name("uploadLink")
        stringAdapter.toJson(writer, value_.uploadLink)
        writer.name("uniqueId")
        stringAdapter.toJson(writer, value_.uniqueId)
        writer.name("objectURL")
        stringAdapter.toJson(writer, value_.objectURL)
        writer.endObject()
    }
}
