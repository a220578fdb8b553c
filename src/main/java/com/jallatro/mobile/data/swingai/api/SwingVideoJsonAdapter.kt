/*
 * Converts SwingVideo objects to and from JSON objects with Moshi, covering eleven keys. The
 * constructor fetches delegate adapters for strings, the analysis status, string lists and dates.
 * fromJson matches each key against options and decodes its value into a local with the matching
 * delegate; after the closing brace it checks the locals and builds the object. toJson writes all
 * eleven keys in the fixed order of options, each through the same delegate used for reading.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Moshi adapter for [SwingVideo]. Every field except `parentId` is required.
 */
@Suppress("SpellCheckingInspection")
class SwingVideoJsonAdapter(moshi: Moshi) : JsonAdapter<SwingVideo>() {

    /**
     * Each name's index here is the number of its branch in fromJson, so this list and those
     * branches must be changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "videoId",
        "userId",
        "clubType",
        "analyzedStatus",
        "s3Link",
        "flaws",
        "flawVideos",
        "majorFlawVideo",
        "parentId",
        "dateCreated",
        "dateModified",
    )

    /**
     * Shared by videoId, userId, clubType, s3Link and majorFlawVideo, each of which rejects a JSON
     * null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "videoId")

    /**
     * How a status is read and written is decided entirely by the adapter that moshi supplies for
     * SwingAnalyzedStatus.
     */
    private val swingAnalyzedStatusAdapter: JsonAdapter<SwingAnalyzedStatus> = moshi.adapter(
        SwingAnalyzedStatus::class.java,
        emptySet(),
        "analyzedStatus",
    )

    /**
     * Used for both flaws and flawVideos; an empty array gives an empty list, and only a JSON null
     * is rejected.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "flaws",
    )

    /**
     * Declared nullable so a JSON null for parentId is stored rather than thrown on.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "parentId",
    )

    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered or this
     * lookup throws while the adapter is being constructed; the date text format comes from that
     * registered adapter.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(java.util.Date::class.java, emptySet(), "dateCreated")

    override fun fromJson(reader: JsonReader): SwingVideo {
        // Each local stays null until its key is read; the constructor call below turns any
        // required local that is still null into an error.
        var videoId: String? = null
        var userId: String? = null
        var clubType: String? = null
        var analyzedStatus: SwingAnalyzedStatus? = null
        var s3Link: String? = null
        var flaws: List<String>? = null
        var flawVideos: List<String>? = null
        var majorFlawVideo: String? = null
        var parentId: String? = null
        var dateCreated: java.util.Date? = null
        var dateModified: java.util.Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears more than once, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> videoId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoId", "videoId", reader)
                1 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                2 -> clubType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clubType", "clubType", reader)
                3 -> analyzedStatus = swingAnalyzedStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("analyzedStatus", "analyzedStatus", reader)
                4 -> s3Link = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("s3Link", "s3Link", reader)
                5 -> flaws = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flaws", "flaws", reader)
                6 -> flawVideos = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flawVideos", "flawVideos", reader)
                7 -> majorFlawVideo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("majorFlawVideo", "majorFlawVideo", reader)
                8 -> parentId = nullableStringAdapter.fromJson(reader)
                9 -> dateCreated = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateCreated", "dateCreated", reader)
                10 -> dateModified = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateModified", "dateModified", reader)
                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned on the next
                    // key, whatever shape the unknown value has.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means missing-key errors are raised with the reader already
        // past the end of this object.
        reader.endObject()

        return SwingVideo(
            videoId = videoId ?: throw Util.missingProperty("videoId", "videoId", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            clubType = clubType ?: throw Util.missingProperty("clubType", "clubType", reader),
            analyzedStatus = analyzedStatus
                ?: throw Util.missingProperty("analyzedStatus", "analyzedStatus", reader),
            s3Link = s3Link ?: throw Util.missingProperty("s3Link", "s3Link", reader),
            flaws = flaws ?: throw Util.missingProperty("flaws", "flaws", reader),
            flawVideos = flawVideos ?: throw Util.missingProperty("flawVideos", "flawVideos", reader),
            majorFlawVideo = majorFlawVideo
                ?: throw Util.missingProperty("majorFlawVideo", "majorFlawVideo", reader),
            parentId = parentId,
            dateCreated = dateCreated
                ?: throw Util.missingProperty("dateCreated", "dateCreated", reader),
            dateModified = dateModified
                ?: throw Util.missingProperty("dateModified", "dateModified", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SwingVideo?) {
        // Only a non-null SwingVideo can be written here; a caller that must write null has to use
        // nullSafe() on this adapter.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("videoId")
        stringAdapter.toJson(writer, value_.videoId)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("clubType")
        stringAdapter.toJson(writer, value_.clubType)
        writer.name("analyzedStatus")
        swingAnalyzedStatusAdapter.toJson(writer, value_.analyzedStatus)
        writer.name("s3Link")
        stringAdapter.toJson(writer, value_.s3Link)
        writer.name("flaws")
        listOfStringAdapter.toJson(writer, value_.flaws)
        writer.name("flawVideos")
        listOfStringAdapter.toJson(writer, value_.flawVideos)
        writer.name("majorFlawVideo")
        stringAdapter.toJson(writer, value_.majorFlawVideo)
        writer.name("parentId")
        // A null parentId is written as a JSON null value, and the key is dropped when the writer
        // does not serialize nulls.
        nullableStringAdapter.toJson(writer, value_.parentId)
        writer.name("dateCreated")
        dateAdapter.toJson(writer, value_.dateCreated)
        writer.name("dateModified")
        dateAdapter.toJson(writer, value_.dateModified)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SwingVideo").append(')')
    }
}
