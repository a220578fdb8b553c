/*
 * Converts ClaimChannelRequest to and from a JSON object with Moshi's streaming reader and writer.
 * Reading matches each field name against a prepared options table and skips names it does not
 * know. The field channel_url must be present and non-null.
 */
package com.jallatro.mobile.data.coachingmessenger.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimChannelRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimChannelRequest>() {
  /**
   * selectName returns 0 for channel_url and -1 for any name that is not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channelUrl")

  override fun toString(): String = "GeneratedJsonAdapter(ClaimChannelRequest)"

  override fun fromJson(reader: JsonReader): ClaimChannelRequest {
    var channelUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, while an absent field fails only after the object is
        // closed, when the request is built.
        0 -> channelUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelUrl",
            "channel_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClaimChannelRequest(
        channelUrl = channelUrl ?: throw Util.missingProperty("channelUrl", "channel_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ClaimChannelRequest?) {
    // A null value is rejected. Wrapping the adapter with nullSafe writes it as JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel_url")
    stringAdapter.toJson(writer, value.channelUrl)
    writer.endObject()
  }
}
