/*
 * Converts CoachingMessengerResponse to and from JSON. fromJson collects the three fields into
 * local nullable variables while it walks the object, then builds the response once the object is
 * closed. Required fields are checked twice: an explicit null fails during reading, and an absent
 * field fails when the response is built.
 */
package com.jallatro.mobile.data.coachingmessenger.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoachingMessengerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoachingMessengerResponse>() {
  /**
   * Table positions 0, 1 and 2 match the branch numbers in fromJson; reordering these names
   * without changing those branches would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "access_token",
      "channel_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * This one non-null adapter serves both access_token and channel_url; user_id uses the nullable
   * adapter instead.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  override fun toString(): String = "GeneratedJsonAdapter(CoachingMessengerResponse)"

  override fun fromJson(reader: JsonReader): CoachingMessengerResponse {
    var userId: String? = null
    var accessToken: String? = null
    var channelURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // user_id may be null or absent without error. For example,
        // {"user_id":null,"access_token":"a","channel_url":"c"} reads with userId as null.
        0 -> userId = nullableStringAdapter.fromJson(reader)
        1 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "access_token", reader)
        2 -> channelURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelURL",
            "channel_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If channel_url never appeared, for example {"access_token":"a"}, construction throws a
    // missing-property error here rather than returning a partial object.
    return CoachingMessengerResponse(
        userId = userId,
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
            reader),
        channelURL = channelURL ?: throw Util.missingProperty("channelURL", "channel_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CoachingMessengerResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    // user_id is always written, even as JSON null, so the output always holds all three keys.
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("channel_url")
    stringAdapter.toJson(writer, value.channelURL)
    writer.endObject()
  }
}
