/*
 * Converts Flaw objects to and from JSON objects with Moshi, and requires all ten keys. fromJson
 * reads keys in any order and maps each one to an index through the options table. It hands each
 * value to one of the type adapters that the constructor gets from the Moshi instance, and builds
 * a Flaw only after the object closes. A JSON null throws at once, a key that never appears throws
 * after the object ends, and unknown keys are skipped. toJson rejects a null Flaw and writes all
 * ten keys in one fixed order.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FlawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Flaw>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson match
   * those positions, so a reorder here must also be made there. For example, "title" is position
   * 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flaw",
      "value", "title", "description", "acceptable", "swingsInRange", "flawVideos",
      "flawVideoThumbnails", "flawVideoTitles", "swingType")

  /**
   * One String adapter serves flaw, title, description and swingType, and the third argument names
   * the property in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "flaw")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "acceptable")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "swingsInRange")

  /**
   * The element type String is supplied through a parameterized type, and one adapter is shared by
   * the three video lists.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "flawVideos")

  /**
   * The capacity of 26 equals the length of the finished text "GeneratedJsonAdapter(Flaw)".
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Flaw").append(')')
      }

  override fun fromJson(reader: JsonReader): Flaw {
    // Each local starts as null, so a null left after the loop means that key never appeared. If a
    // key repeats, the later value replaces the earlier one.
    var flaw: String? = null
    var value_: Double? = null
    var title: String? = null
    var description: String? = null
    var acceptable: Boolean? = null
    var swingsInRange: Int? = null
    var flawVideos: List<String>? = null
    var flawVideoThumbnails: List<String>? = null
    var flawVideoTitles: List<String>? = null
    var swingType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null under a known key throws here instead of being treated as a missing key.
        0 -> flaw = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flaw", "flaw",
            reader)
        // The error names the property "value__" while the JSON key is "value".
        1 -> value_ = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        2 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        3 -> description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> acceptable = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptable",
            "acceptable", reader)
        5 -> swingsInRange = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swingsInRange",
            "swingsInRange", reader)
        6 -> flawVideos = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flawVideos",
            "flawVideos", reader)
        7 -> flawVideoThumbnails = this.listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("flawVideoThumbnails", "flawVideoThumbnails", reader)
        8 -> flawVideoTitles = this.listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("flawVideoTitles", "flawVideoTitles", reader)
        9 -> swingType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swingType",
            "swingType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over a whole nested object or array, so the reader stays positioned
          // at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the ten keys absent from the object throws here with its name. For example, an object
    // with nine keys and no "swingType" fails even though every other field is set.
    return Flaw(
        flaw = flaw ?: throw Util.missingProperty("flaw", "flaw", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        acceptable = acceptable ?: throw Util.missingProperty("acceptable", "acceptable", reader),
        swingsInRange = swingsInRange ?: throw Util.missingProperty("swingsInRange",
            "swingsInRange", reader),
        flawVideos = flawVideos ?: throw Util.missingProperty("flawVideos", "flawVideos", reader),
        flawVideoThumbnails = flawVideoThumbnails ?: throw Util.missingProperty("flawVideoThumbnails",
            "flawVideoThumbnails", reader),
        flawVideoTitles = flawVideoTitles ?: throw Util.missingProperty("flawVideoTitles",
            "flawVideoTitles", reader),
        swingType = swingType ?: throw Util.missingProperty("swingType", "swingType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Flaw?) {
    // A null Flaw is rejected rather than written as JSON null, so callers that need nulls must
    // use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten keys are always written, in the same order as the options table, so fromJson can
    // read back anything this method produces.
    writer.beginObject()
    writer.name("flaw")
    this.stringAdapter.toJson(writer, value_.flaw)
    writer.name("value")
    this.doubleAdapter.toJson(writer, value_.value)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("acceptable")
    this.booleanAdapter.toJson(writer, value_.acceptable)
    writer.name("swingsInRange")
    this.intAdapter.toJson(writer, value_.swingsInRange)
    writer.name("flawVideos")
    this.listOfStringAdapter.toJson(writer, value_.flawVideos)
    writer.name("flawVideoThumbnails")
    this.listOfStringAdapter.toJson(writer, value_.flawVideoThumbnails)
    writer.name("flawVideoTitles")
    this.listOfStringAdapter.toJson(writer, value_.flawVideoTitles)
    writer.name("swingType")
    this.stringAdapter.toJson(writer, value_.swingType)
    writer.endObject()
  }
}
