/*
 * Reads and writes SearchData as a JSON object whose four keys are all required and non-null.
 * fromJson fills one nullable local per key while scanning the object, then builds the data class
 * only after endObject, so key order does not matter and the last of any duplicate keys wins.
 * toJson writes the keys in a fixed order through the same delegate adapters.
 */
package com.jallatro.mobile.data.search.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchDataJsonAdapter(moshi: Moshi) : JsonAdapter<SearchData>() {
  /**
   * Positions in this list are the case numbers used in fromJson, so reordering it without
   * changing those cases mismatches fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "instructors",
      "category", "results")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  /**
   * One adapter serves both instructors and category, and the name argument only labels errors.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "instructors")

  /**
   * Each list element is delegated to whatever adapter Moshi resolves for SearchResults.
   */
  private val listOfSearchResultsAdapter: JsonAdapter<List<SearchResults>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchResults::class.java),
      emptySet(), "results")

  override fun toString(): String = "GeneratedJsonAdapter(SearchData)"

  override fun fromJson(reader: JsonReader): SearchData {
    var status: Int? = null
    var instructors: Map<String, String>? = null
    var category: Map<String, String>? = null
    var results: List<SearchResults>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws JsonDataException instead of storing null.
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> instructors = mapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("instructors", "instructors", reader)
        2 -> category = mapOfStringStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("category", "category", reader)
        3 -> results = listOfSearchResultsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("results", "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the object throws here, naming the first missing field in declaration
    // order.
    return SearchData(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        instructors = instructors ?: throw Util.missingProperty("instructors", "instructors", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("instructors")
    mapOfStringStringAdapter.toJson(writer, value.instructors)
    writer.name("category")
    mapOfStringStringAdapter.toJson(writer, value.category)
    writer.name("results")
    listOfSearchResultsAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
