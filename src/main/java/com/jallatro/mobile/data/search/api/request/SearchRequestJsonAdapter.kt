/*
 * Converts SearchRequest to and from a JSON object with a single searchTerm string, reading keys
 * in any order and ignoring unknown ones.
 */
package com.jallatro.mobile.data.search.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRequest>() {
  /**
   * Index 0 from selectName maps to searchTerm, and -1 means a key not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchTerm")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "searchTerm")

  override fun toString(): String = "GeneratedJsonAdapter(SearchRequest)"

  override fun fromJson(reader: JsonReader): SearchRequest {
    var searchTerm: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails immediately rather than waiting for the missing-key check.
        0 -> searchTerm = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("searchTerm", "searchTerm", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both name and value must be skipped so the reader stays positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, and a duplicate key keeps the last value read.
    return SearchRequest(
        searchTerm = searchTerm ?: throw Util.missingProperty("searchTerm", "searchTerm", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchTerm")
    stringAdapter.toJson(writer, value.searchTerm)
    writer.endObject()
  }
}
