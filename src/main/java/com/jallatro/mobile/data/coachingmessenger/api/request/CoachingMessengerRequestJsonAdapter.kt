/*
 * Moshi adapter for CoachingMessengerRequest, a request with no fields. Reading consumes one JSON
 * object and yields a fresh empty request; writing a non-null value emits {}.
 */
package com.jallatro.mobile.data.coachingmessenger.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoachingMessengerRequestJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<CoachingMessengerRequest>() {
  override fun toString(): String = "GeneratedJsonAdapter(CoachingMessengerRequest)"

  /**
   * The request has no properties, so every key is skipped.
   */
  override fun fromJson(reader: JsonReader): CoachingMessengerRequest {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return CoachingMessengerRequest()
  }

  /**
   * A null value throws rather than writing null; wrap the adapter with nullSafe() when null must
   * be written.
   */
  override fun toJson(writer: JsonWriter, value: CoachingMessengerRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
