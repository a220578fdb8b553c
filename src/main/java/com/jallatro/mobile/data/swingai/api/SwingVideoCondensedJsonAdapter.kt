/*
 * Converts SwingVideoCondensed objects to and from JSON objects with Moshi. The constructor
 * fetches one delegate adapter per value type from the given Moshi instance. fromJson matches each
 * key against options, hands its value to the matching delegate, and builds the object only after
 * the closing brace. toJson writes the same seven keys in the order listed in options, through the
 * same delegates, so both directions agree on value formats.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [SwingVideoCondensed]. Required fields throw
 * `unexpectedNull` when given a JSON null and `missingProperty` when absent;
 * unknown keys are skipped.
 */
@Suppress("SpellCheckingInspection")
class SwingVideoCondensedJsonAdapter(moshi: Moshi) :
    JsonAdapter<SwingVideoCondensed>() {

    /**
     * selectName returns a key's position in this list, so the numbered when branches in fromJson
     * depend on this exact order; moving or inserting a name here means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "videoId",
        "flaws",
        "flawVideos",
        "parentId",
        "title",
        "description",
        "acceptable",
    )

    /**
     * This one non-null String adapter is reused for videoId, title and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "videoId")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "flaws",
    )

    /**
     * Same String type as stringAdapter but declared nullable, so fromJson stores a JSON null for
     * parentId instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "parentId",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "acceptable")

    override fun fromJson(reader: JsonReader): SwingVideoCondensed {
        // A null local means its key has not been read yet, which lets the checks after the loop
        // tell a missing key from a present one; for parentId, an absent key and an explicit null
        // both end as null.
        var videoId: String? = null
        var flaws: List<String>? = null
        var flawVideos: List<String>? = null
        var parentId: String? = null
        var title: String? = null
        var description: String? = null
        var acceptable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> videoId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoId", "videoId", reader)
                1 -> flaws = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flaws", "flaws", reader)
                2 -> flawVideos = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flawVideos", "flawVideos", reader)
                3 -> parentId = nullableStringAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                5 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                6 -> acceptable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("acceptable", "acceptable", reader)
                -1 -> {
                    // An unmatched key (-1) still has its name and value pending, so both are
                    // skipped before the next key is read; e.g. an extra key holding {"x":1} is
                    // discarded together with its whole nested object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before construction, so a missing required key is reported only
        // after the whole object has been consumed.
        reader.endObject()
        return SwingVideoCondensed(
            videoId = videoId ?: throw Util.missingProperty("videoId", "videoId", reader),
            flaws = flaws ?: throw Util.missingProperty("flaws", "flaws", reader),
            flawVideos = flawVideos ?: throw Util.missingProperty("flawVideos", "flawVideos", reader),
            parentId = parentId,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            acceptable = acceptable ?: throw Util.missingProperty("acceptable", "acceptable", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SwingVideoCondensed?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("videoId")
        stringAdapter.toJson(writer, value_.videoId)
        writer.name("flaws")
        listOfStringAdapter.toJson(writer, value_.flaws)
        writer.name("flawVideos")
        listOfStringAdapter.toJson(writer, value_.flawVideos)
        writer.name("parentId")
        // A null parentId is written as a JSON null; whether the key stays in the output depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.parentId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("acceptable")
        booleanAdapter.toJson(writer, value_.acceptable)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SwingVideoCondensed").append(')')
    }
}
