/*
 * Converts SearchResponse to and from JSON, with code and message sharing one string adapter and
 * data handed to the SearchData adapter, so a failure inside data surfaces from this call.
 */
package com.jallatro.mobile.data.search.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
  /**
   * Indices 0, 1 and 2 select code, data and message in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val searchDataAdapter: JsonAdapter<SearchData> = moshi.adapter(SearchData::class.java,
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(SearchResponse)"

  override fun fromJson(reader: JsonReader): SearchResponse {
    var code: String? = null
    // Named data_ locally, and error messages use that name together with the JSON key data.
    var data_: SearchData? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        // The nested object is parsed completely before the next key, so its own missing-field
        // errors propagate out of this loop.
        1 -> data_ = searchDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys are mandatory; for example, an object with only code and message throws a
    // missing-property error for data.
    return SearchResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("data")
    searchDataAdapter.toJson(writer, value.`data`)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
