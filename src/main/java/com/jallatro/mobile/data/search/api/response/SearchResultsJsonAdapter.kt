/*
 * Converts SearchResults to and from a JSON object using Moshi, handing each field to an adapter
 * that is resolved once in the constructor. fromJson accepts keys in any order and skips unknown
 * keys. It rejects an explicit null for every field except updateAt. Once the object is closed, it
 * builds the result and fails for any required key that never appeared. toJson writes all nine
 * keys in one fixed order, which matches the order of the options list.
 */
package com.jallatro.mobile.data.search.api.response

import com.jallatro.mobile.data.lessons.response.VideoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResultsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResults>() {
    /**
     * A key's position in this list is the index that selectName returns and that the when in
     * fromJson switches on. Reordering these keys therefore needs matching changes to the
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ID",
        "name",
        "thumbnail",
        "has_access",
        "course",
        "instructor",
        "filters",
        "video",
        "updateAt"
    )

    /**
     * Some adapters are shared between fields: stringAdapter reads and writes both name and
     * instructor, even though it is requested under the name label.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "ID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * Because the type is Any, Moshi picks the value's shape at runtime. thumbnail may come back
     * as a string, number, boolean, map or list, depending on the JSON.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter<Any>(Any::class.java, emptySet(), "thumbnail")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "has_access")

    private val searchResultCourseAdapter: JsonAdapter<SearchResultCourse> =
        moshi.adapter<SearchResultCourse>(SearchResultCourse::class.java, emptySet(), "course")

    /**
     * Types.newParameterizedType keeps String as the element type, so Moshi builds a list adapter
     * that converts every element as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "filters"
    )

    private val videoResponseAdapter: JsonAdapter<VideoResponse> =
        moshi.adapter<VideoResponse>(VideoResponse::class.java, emptySet(), "video")

    /**
     * This requests the same String type as stringAdapter. The only difference in use is that
     * fromJson keeps a null result here instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "updateAt")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SearchResults").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResults {
        var ID: Int? = null
        var name: String? = null
        var thumbnail: Any? = null
        var has_access: Boolean? = null
        var course: SearchResultCourse? = null
        var instructor: String? = null
        var filters: List<String>? = null
        var video: VideoResponse? = null
        var updateAt: String? = null
        reader.beginObject()
        // Each key overwrites its local, so if a key repeats, its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required field throws unexpectedNull on an explicit JSON null, such as
                // "ID":null. This check is separate from the missing-key check done after the
                // loop.
                0 -> ID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ID", "ID", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> thumbnail = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "thumbnail",
                    "thumbnail",
                    reader
                )
                3 -> has_access = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "has_access",
                    "has_access",
                    reader
                )
                4 -> course = searchResultCourseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "course",
                    "course",
                    reader
                )
                5 -> instructor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "instructor",
                    "instructor",
                    reader
                )
                6 -> filters = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "filters",
                    "filters",
                    reader
                )
                7 -> video = videoResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "video",
                    "video",
                    reader
                )
                // updateAt has neither a null check nor a missing check. A JSON null and an absent
                // key both leave it null.
                8 -> updateAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unknown key are consumed, so the loop
                    // stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run only here, after endObject. For example, an object that lacks
        // video but is otherwise complete is read to its end before missingProperty throws.
        return SearchResults(
            ID = ID ?: throw Util.missingProperty("ID", "ID", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
            has_access = has_access ?: throw Util.missingProperty("has_access", "has_access", reader),
            course = course ?: throw Util.missingProperty("course", "course", reader),
            instructor = instructor ?: throw Util.missingProperty("instructor", "instructor", reader),
            filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
            video = video ?: throw Util.missingProperty("video", "video", reader),
            updateAt = updateAt
        )
    }

    /**
     * A null SearchResults throws; nullSafe() is needed to write nulls.
     */
    override fun toJson(writer: JsonWriter, value: SearchResults?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        intAdapter.toJson(writer, value.ID)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("thumbnail")
        anyAdapter.toJson(writer, value.thumbnail)
        writer.name("has_access")
        booleanAdapter.toJson(writer, value.has_access)
        writer.name("course")
        searchResultCourseAdapter.toJson(writer, value.course)
        writer.name("instructor")
        stringAdapter.toJson(writer, value.instructor)
        writer.name("filters")
        listOfStringAdapter.toJson(writer, value.filters)
        writer.name("video")
        videoResponseAdapter.toJson(writer, value.video)
        // The updateAt key is named before its value in every case, and a null value is passed
        // unchanged to the nullable adapter.
        writer.name("updateAt")
        nullableStringAdapter.toJson(writer, value.updateAt)
        writer.endObject()
    }
}
