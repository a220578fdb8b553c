/*
 * Converts a SwingHistoryContainer to and from a JSON object whose single key, videoData, holds a
 * list of history entries. Reading walks the object's names, hands the list to a list adapter
 * built once from the shared Moshi instance, and skips unknown keys. Writing emits that same key.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SwingHistoryContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwingHistoryContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("videoData")

  /**
   * Each list element is converted by whatever adapter Moshi resolves for SwingHistoryModel.
   */
  private val listOfSwingHistoryModelAdapter: JsonAdapter<List<SwingHistoryModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SwingHistoryModel::class.java),
      emptySet(), "videoData")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SwingHistoryContainer").append(')') }

  override fun fromJson(reader: JsonReader): SwingHistoryContainer {
    var videoData: List<SwingHistoryModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for videoData throws here rather than being stored.
          videoData = listOfSwingHistoryModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("videoData", "videoData", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing videoData key throws, but an empty array is accepted as an empty list.
    return SwingHistoryContainer(
        videoData = videoData ?: throw Util.missingProperty("videoData", "videoData",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: SwingHistoryContainer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoData")
    listOfSwingHistoryModelAdapter.toJson(writer, value.videoData)
    writer.endObject()
  }
}
