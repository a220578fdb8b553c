/*
 * Converts VIPUserFlagsResponse to and from a JSON object with the keys success, message,
 * error_code and users. fromJson reads keys in any order through adapters fetched from Moshi,
 * skips unknown keys, and leaves any missing key as null. Every property is nullable and none is
 * tracked in a mask, so the constructor is always called directly, with no reflection. toJson
 * writes all four keys back in a fixed order.
 */
package com.jallatro.mobile.data.coachingmessenger.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class VIPUserFlagsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VIPUserFlagsResponse>() {
  /**
   * Each name's position is the index matched in the when block of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "error_code",
      "users")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Type token for Map<String, List<String>>, so each map value is read as a list of strings.
   */
  private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "usersDictionary")


  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VIPUserFlagsResponse").append(')')
  }


  override fun fromJson(reader: JsonReader): VIPUserFlagsResponse {
    var success: Boolean? = null
    var message: String? = null
    var errorCode: String? = null
    var usersDictionary: Map<String, List<String>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with JSON null gives the same null result as an absent key.
      when (reader.selectName(options)) {
        0 -> success = nullableBooleanAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> errorCode = nullableStringAdapter.fromJson(reader)
        3 -> usersDictionary = nullableMapOfStringListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VIPUserFlagsResponse(
        success = success,
        message = message,
        errorCode = errorCode,
        usersDictionary = usersDictionary
    )
  }


  /**
   * Null fields are still named, and the writer's serializeNulls setting decides whether they
   * appear.
   */
  override fun toJson(writer: JsonWriter, value_: VIPUserFlagsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("users")
    nullableMapOfStringListOfStringAdapter.toJson(writer, value_.usersDictionary)
    writer.endObject()
  }
}
