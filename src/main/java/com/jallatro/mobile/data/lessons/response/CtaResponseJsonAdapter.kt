/*
 * Converts CtaResponse to and from a JSON object with the keys text and url. Reading collects each
 * known key into a local, skips any other key, and builds the object once the closing brace is
 * reached. Writing emits both keys in a fixed order.
 */
package com.jallatro.mobile.data.lessons.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CtaResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CtaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "url")
  /**
   * Both fields share this adapter; the trailing name argument only labels errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  override fun toString(): String = "GeneratedJsonAdapter(CtaResponse)"

  override fun fromJson(reader: JsonReader): CtaResponse {
    var text: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key; a repeated key
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CtaResponse(
        text = text,
        url = url,
    )
  }

  override fun toJson(writer: JsonWriter, value: CtaResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
