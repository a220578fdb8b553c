/*
 * Maps a JSON course object to a ScratchClubCourse and back, using int, string, CourseModule-list
 * and nullable-int adapters fetched from Moshi once. Two JSON keys differ from their property
 * names: "ID" maps to id and "intro_video" maps to introVideo. Eight fields are required and
 * non-null, while sectionId may be absent or null.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(markerClass = [ExperimentalStdlibApi::class])
public class ScratchClubCourseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScratchClubCourse>() {
  /**
   * selectName returns a key's position in this list, so this order must match the 0 to 8 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "name", "thumbnail",
      "progress", "content", "intro_video", "lessons", "filters", "sectionId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * This one adapter serves all five string fields: name, thumbnail, content, introVideo and
   * filters.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfCourseModuleAdapter: JsonAdapter<List<CourseModule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CourseModule::class.java),
      emptySet(), "lessons")

  /**
   * javaObjectType requests boxed Integer, so a JSON null is accepted here and comes back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sectionId")

  /**
   * The capacity of 39 is the exact length: 21 characters of prefix, 17 of class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ScratchClubCourse").append(')') }

  /**
   * Each local stays null until its key is read. A repeated key overwrites the earlier value, and
   * a key holding JSON null throws at once rather than after the loop.
   */
  override fun fromJson(reader: JsonReader): ScratchClubCourse {
    var id: Int? = null
    var name: String? = null
    var thumbnail: String? = null
    var progress: Int? = null
    var content: String? = null
    var introVideo: String? = null
    var lessons: List<CourseModule>? = null
    var filters: String? = null
    var sectionId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
            "thumbnail", reader)
        3 -> progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
            "progress", reader)
        4 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        5 -> introVideo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introVideo",
            "intro_video", reader)
        6 -> lessons = listOfCourseModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lessons", "lessons", reader)
        7 -> filters = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
            "filters", reader)
        // This branch has no null check, so a JSON null leaves sectionId null, just as an omitted
        // key does.
        8 -> sectionId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so for example an object without "filters"
    // fails here with missingProperty; sectionId passes through unchecked.
    return ScratchClubCourse(
        id = id ?: throw Util.missingProperty("id", "ID", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        introVideo = introVideo ?: throw Util.missingProperty("introVideo", "intro_video", reader),
        lessons = lessons ?: throw Util.missingProperty("lessons", "lessons", reader),
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        sectionId = sectionId
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScratchClubCourse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("intro_video")
    stringAdapter.toJson(writer, value_.introVideo)
    writer.name("lessons")
    listOfCourseModuleAdapter.toJson(writer, value_.lessons)
    writer.name("filters")
    stringAdapter.toJson(writer, value_.filters)
    writer.name("sectionId")
    // A null sectionId is written as JSON null, which Moshi's writer drops together with its key
    // unless serializeNulls is on.
    nullableIntAdapter.toJson(writer, value_.sectionId)
    writer.endObject()
  }
}
