/*
 * Converts SwingVideoAnalysisStarted to and from a JSON object, using Moshi's boolean and string
 * adapters for the two fields. fromJson matches each key against a fixed option table and keeps
 * the values in nullable locals. It builds the object only after the closing brace, so both keys
 * must be present and neither may be JSON null. toJson writes success and then videoId in that
 * fixed order, and it refuses a null value.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SwingVideoAnalysisStartedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwingVideoAnalysisStarted>() {
    /**
     * The position of each name here sets the branch numbers in fromJson, where 0 is success and 1
     * is videoId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success",
        "videoId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "videoId")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SwingVideoAnalysisStarted").append(')')
    }

    override fun fromJson(reader: JsonReader): SwingVideoAnalysisStarted {
        var success: Boolean? = null
        var videoId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for any key not in the table. If a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success"
                        , "success", reader)
                }
                1 -> {
                    videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
                        "videoId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The reader skips both the unknown name and its whole value, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught here and not inside the loop, so they only surface once the
        // whole object has been consumed.
        return SwingVideoAnalysisStarted(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            videoId = videoId ?: throw Util.missingProperty("videoId", "videoId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SwingVideoAnalysisStarted?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("videoId")
        stringAdapter.toJson(writer, value_.videoId)
        writer.endObject()
    }
}
