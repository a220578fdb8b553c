/*
 * Converts a ScratchClubCourseContainer to and from a JSON object whose only known key is
 * "courses". The list itself is handed to a List<ScratchClubCourse> adapter taken from the
 * supplied Moshi. fromJson keeps the list in a nullable local until endObject, and toJson requires
 * a non-null value.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class ScratchClubCourseContainerJsonAdapter(moshi: Moshi) : JsonAdapter<ScratchClubCourseContainer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("courses")

    private val listOfScratchClubCourseAdapter: JsonAdapter<List<ScratchClubCourse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScratchClubCourse::class.java), emptySet(), "courses")

    override fun toString(): String = "GeneratedJsonAdapter(ScratchClubCourseContainer)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ScratchClubCourseContainer {
        var courses: List<ScratchClubCourse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "courses" and -1 for any other name. An explicit null list
            // throws unexpectedNull.
            when (reader.selectName(options)) {
                0 -> courses = listOfScratchClubCourseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courses", "courses", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only an absent key throws. For example, {"courses": []} yields an empty list.
        return ScratchClubCourseContainer(
            courses = courses ?: throw Util.missingProperty("courses", "courses", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ScratchClubCourseContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("courses")
        listOfScratchClubCourseAdapter.toJson(writer, value.courses)
        writer.endObject()
    }
}
