/*
 * Converts VIPChannelRequest to and from a JSON object with a users array. fromJson walks the
 * object's names, reads users through a list adapter and skips unknown names. It then builds the
 * request, and the build fails if users never appeared. toJson writes the same single field back
 * out.
 */
package com.jallatro.mobile.data.coachingmessenger.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VIPChannelRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VIPChannelRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("users")

  /**
   * Types.newParameterizedType builds List<String> at runtime, so Moshi picks an adapter that
   * knows the element type; a plain List class token would lose it.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "users")

  override fun toString(): String = "GeneratedJsonAdapter(VIPChannelRequest)"

  override fun fromJson(reader: JsonReader): VIPChannelRequest {
    var users: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array such as [] is accepted. Only a JSON null, or a users field that never
        // appears, makes reading fail.
        0 -> users = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users",
            "users", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VIPChannelRequest(
        users = users ?: throw Util.missingProperty("users", "users", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VIPChannelRequest?) {
    // A null value is rejected rather than written; use nullSafe to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    listOfStringAdapter.toJson(writer, value.users)
    writer.endObject()
  }
}
