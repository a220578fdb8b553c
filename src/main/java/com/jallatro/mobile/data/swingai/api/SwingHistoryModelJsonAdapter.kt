/*
 * Reads and writes a SwingHistoryModel as a flat JSON object of six string fields. fromJson stores
 * each field in a nullable local as its name appears, in any order. It builds the model only after
 * the object closes, so every field must be present and non-null. toJson writes the six names in
 * one fixed order.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SwingHistoryModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SwingHistoryModel>() {
  /**
   * selectName returns a name's index in this list, so this order must match the when branches in
   * fromJson: index 0 is videoId and 5 is swingType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videoId", "thumbnail", "videoUrl",
      "dateCreated", "mainFlaw", "swingType")

  /**
   * One String adapter serves all six fields; the "videoId" argument is only the field name Moshi
   * reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "videoId")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SwingHistoryModel").append(')') }

  override fun fromJson(reader: JsonReader): SwingHistoryModel {
    var videoId: String? = null
    var thumbnail: String? = null
    var videoUrl: String? = null
    var dateCreated: String? = null
    var mainFlaw: String? = null
    var swingType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, and an explicit null throws at once.
          videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
              "videoId", reader)
        }
        1 -> {
          thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
              "thumbnail", reader)
        }
        2 -> {
          videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
              "videoUrl", reader)
        }
        3 -> {
          dateCreated = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dateCreated", "dateCreated", reader)
        }
        4 -> {
          mainFlaw = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainFlaw",
              "mainFlaw", reader)
        }
        5 -> {
          swingType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swingType",
              "swingType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A result of -1 means the name is not one of the six, so both the name and its value
          // are skipped and reading continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in argument order, so the error names the first missing one, for
    // example videoId before swingType.
    return SwingHistoryModel(videoId = videoId ?: throw Util.missingProperty("videoId",
        "videoId", reader), thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail",
        "thumbnail", reader), videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl",
        "videoUrl", reader), dateCreated = dateCreated ?: throw Util.missingProperty("dateCreated",
        "dateCreated", reader), mainFlaw = mainFlaw ?: throw Util.missingProperty("mainFlaw",
        "mainFlaw", reader), swingType = swingType ?: throw Util.missingProperty("swingType", 
        "swingType", reader))
  }

  override fun toJson(writer: JsonWriter, `value`: SwingHistoryModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoId")
    stringAdapter.toJson(writer, value.videoId)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value.thumbnail)
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value.videoUrl)
    writer.name("dateCreated")
    stringAdapter.toJson(writer, value.dateCreated)
    writer.name("mainFlaw")
    stringAdapter.toJson(writer, value.mainFlaw)
    writer.name("swingType")
    stringAdapter.toJson(writer, value.swingType)
    writer.endObject()
  }
}
