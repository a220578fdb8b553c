/*
 * Converts course objects between JSON and SingleCourseData with Moshi. fromJson reads keys in any
 * order, matches each against the options list, hands the value to the adapter for its type and
 * keeps it in a nullable local until the object ends. It then builds the result and throws if any
 * required key was missing. Only url may be absent or null. toJson writes all eleven keys back in
 * a fixed order, using the same adapters and key spellings, so its output can be read again by
 * fromJson.
 */
package com.jallatro.mobile.data.courses.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SingleCourseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleCourseData>() {
  /**
   * Each name's position in this list is the branch number used in fromJson's when. Reordering or
   * inserting names means renumbering those branches. Keys mix spellings, for example "ID" fills
   * id and "has_access" fills hasAccess.
   */
  @Suppress("TYPE_UNUSED_PARAMETER")
  private val options: JsonReader.Options = JsonReader.Options.of("ID",
      "name",
      "has_access",
      "desc",
      "image",
      "url",
      "progress",
      "filters",
      "hasCpPopup",
      "cover_video",
      "oneClickUrl")

  /**
   * Shared by id and progress.
   */
  @Suppress("TYPE_UNUSED_PARAMETER")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Shared by name, desc, image, coverVideo and oneClickUrl, all of which reject JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Shared by hasAccess and hasCpPopUp.
   */
  @Suppress("TYPE_UNUSED_PARAMETER")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasAccess")

  /**
   * Only url uses this adapter, so a JSON null for url is accepted instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * The List<String> type has to be built with Types because the element type is erased at
   * runtime.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "filters")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SingleCourseData").append(')') }

  override fun fromJson(reader: JsonReader): SingleCourseData {
    // Null in these locals means "not seen yet". If a key appears twice, the later value
    // overwrites the earlier one.
    var id: Int? = null
    var name: String? = null
    var hasAccess: Boolean? = null
    var desc: String? = null
    var image: String? = null
    var url: String? = null
    var progress: Int? = null
    var filters: List<String>? = null
    var hasCpPopUp: Boolean? = null
    var coverVideo: String? = null
    var oneClickUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the list.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here, at once, with unexpectedNull. A key
        // that is simply absent fails later, with missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "ID", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        2 -> hasAccess = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasAccess", "has_access", reader)
        3 -> desc = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("desc", "desc", reader)
        4 -> image = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("image", "image", reader)
        // url stays null both when the key is absent and when its value is JSON null.
        5 -> url = nullableStringAdapter.fromJson(reader)
        6 -> progress = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("progress", "progress", reader)
        7 -> filters = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("filters", "filters", reader)
        8 -> hasCpPopUp = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasCpPopUp", "hasCpPopup", reader)
        9 -> coverVideo = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("coverVideo", "cover_video", reader)
        10 -> oneClickUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("oneClickUrl", "oneClickUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested object or array, are
          // consumed so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after the whole object is read, in this order. For example,
    // {"ID":1} with nothing else fails on name, the first missing key.
    return SingleCourseData(
        id = id ?: throw Util.missingProperty("id", "ID", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        hasAccess = hasAccess ?: throw Util.missingProperty("hasAccess", "has_access", reader),
        desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        url = url,
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        hasCpPopUp = hasCpPopUp ?: throw Util.missingProperty("hasCpPopUp", "hasCpPopup", reader),
        coverVideo = coverVideo ?: throw Util.missingProperty("coverVideo", "cover_video", reader),
        oneClickUrl = oneClickUrl ?: throw Util.missingProperty("oneClickUrl", "oneClickUrl",
          reader)
    )
  }

  /**
   * A null value_ is rejected rather than written. Callers that need to write null must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SingleCourseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Key spellings match the options list, so each value lands back in the same field when the
    // output is parsed.
    writer.name("ID")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("has_access")
    booleanAdapter.toJson(writer, value_.hasAccess)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("filters")
    listOfStringAdapter.toJson(writer, value_.filters)
    writer.name("hasCpPopup")
    booleanAdapter.toJson(writer, value_.hasCpPopUp)
    writer.name("cover_video")
    stringAdapter.toJson(writer, value_.coverVideo)
    writer.name("oneClickUrl")
    stringAdapter.toJson(writer, value_.oneClickUrl)
    writer.endObject()
  }
}
