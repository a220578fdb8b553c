/*
 * Converts SwingVideoStatusModel to and from JSON with Moshi, using typed adapters that are built
 * once in the constructor and reused on every call. Reading walks the object key by key, matches
 * each key against the options table, and stores the decoded value in a local variable. Only after
 * the closing brace does it build the model, failing if any required field never appeared. Writing
 * emits every field in the same order as the options table, so the two directions stay symmetric.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SwingVideoStatusModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SwingVideoStatusModel>() {
  /**
   * Each key's position here is the index that selectName returns, and the when branches in
   * fromJson depend on it: "flaws" is fourth, so it maps to branch 3. Reordering or inserting
   * names means renumbering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videoId",
      "videoUrl", "videoThumbnail", "flaws", "flawValues", "flawVideos",
      "flawVideoThumbnails", "flawVideoTitles", "title", "swingType", "description",
      "acceptable", "swingsInRange", "flawActual", "flawLowerSpec", "flawUpperSpec",
      "measurement", "swingFixVideo", "swingFixThumbnail", "mergedVideo", "shankFixUrl",
      "shankFixTitle", "shankFixThumbnail")

  /**
   * Shared by every required string field; fromJson checks its result for null itself rather than
   * relying on this adapter to reject it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "flaws")

  /**
   * javaObjectType asks for boxed Double elements to match List<Double>, rather than the primitive
   * double class.
   */
  private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "flawValues")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "acceptable")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "swingsInRange")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "flawActual")

  /**
   * Same String type as stringAdapter, but used only for the optional fields, where a null result
   * is kept instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "swingFixVideo")

  /**
   * The capacity 43 is the exact length of the output: 21 characters for "GeneratedJsonAdapter(",
   * 21 for the model name and 1 for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SwingVideoStatusModel").append(')') }

  /**
   * Every local starts as null and stays null until its key is read, so a null after the loop
   * means the key was absent. If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): SwingVideoStatusModel {
    var videoId: String? = null
    var videoUrl: String? = null
    var videoThumbnail: String? = null
    var flaws: List<String>? = null
    var flawValues: List<Double>? = null
    var flawVideos: List<String>? = null
    var flawVideoThumbnails: List<String>? = null
    var flawVideoTitles: List<String>? = null
    var title: String? = null
    var swingType: String? = null
    var description: String? = null
    var acceptable: Boolean? = null
    var swingsInRange: Int? = null
    var flawActual: Double? = null
    var flawLowerSpec: Double? = null
    var flawUpperSpec: Double? = null
    var measurement: String? = null
    var swingFixVideo: String? = null
    var swingFixThumbnail: String? = null
    var mergedVideo: String? = null
    var shankFixUrl: String? = null
    var shankFixTitle: String? = null
    var shankFixThumbnail: String? = null
    // Fails with a JsonDataException when the next token is not the start of an object.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 when the key is not in the table.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull, at the key
        // itself. This is separate from the missingProperty error raised later for a key that
        // never appears.
        0 -> videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
            "videoId", reader)
        1 -> videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
            "videoUrl", reader)
        2 -> videoThumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "videoThumbnail", "videoThumbnail", reader)
        3 -> flaws = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flaws",
            "flaws", reader)
        4 -> flawValues = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "flawValues", "flawValues", reader)
        5 -> flawVideos = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "flawVideos", "flawVideos", reader)
        6 -> flawVideoThumbnails = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("flawVideoThumbnails", "flawVideoThumbnails", reader)
        7 -> flawVideoTitles = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("flawVideoTitles", "flawVideoTitles", reader)
        8 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        9 -> swingType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swingType",
            "swingType", reader)
        10 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        11 -> acceptable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptable",
            "acceptable", reader)
        12 -> swingsInRange = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "swingsInRange", "swingsInRange", reader)
        13 -> flawActual = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flawActual",
            "flawActual", reader)
        14 -> flawLowerSpec = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("flawLowerSpec", "flawLowerSpec", reader)
        15 -> flawUpperSpec = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("flawUpperSpec", "flawUpperSpec", reader)
        16 -> measurement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "measurement", "measurement", reader)
        // For these optional fields, an explicit null and a missing key both end up as null.
        17 -> swingFixVideo = nullableStringAdapter.fromJson(reader)
        18 -> swingFixThumbnail = nullableStringAdapter.fromJson(reader)
        19 -> mergedVideo = nullableStringAdapter.fromJson(reader)
        20 -> shankFixUrl = nullableStringAdapter.fromJson(reader)
        21 -> shankFixTitle = nullableStringAdapter.fromJson(reader)
        22 -> shankFixThumbnail = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its entire value are discarded, including any nested arrays or
          // objects, so extra server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this object for whoever
    // reads next.
    reader.endObject()
    // Arguments are checked in the order written, so the first missing required key in that order
    // is the one reported. For example, JSON lacking only "measurement" still throws, even though
    // every other field is present.
    return SwingVideoStatusModel(
        videoId = videoId ?: throw Util.missingProperty("videoId", "videoId", reader),
        videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
        videoThumbnail = videoThumbnail ?: throw Util.missingProperty("videoThumbnail",
            "videoThumbnail", reader),
        flaws = flaws ?: throw Util.missingProperty("flaws", "flaws", reader),
        flawValues = flawValues ?: throw Util.missingProperty("flawValues", "flawValues", reader),
        flawVideos = flawVideos ?: throw Util.missingProperty("flawVideos", "flawVideos", reader),
        flawVideoThumbnails = flawVideoThumbnails ?: throw
            Util.missingProperty("flawVideoThumbnails", "flawVideoThumbnails", reader),
        flawVideoTitles = flawVideoTitles ?: throw
            Util.missingProperty("flawVideoTitles", "flawVideoTitles", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        swingType = swingType ?: throw Util.missingProperty("swingType", "swingType", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        acceptable = acceptable ?: throw Util.missingProperty("acceptable", "acceptable", reader),
        swingsInRange = swingsInRange ?: throw Util.missingProperty("swingsInRange",
            "swingsInRange", reader),
        flawActual = flawActual ?: throw Util.missingProperty("flawActual", "flawActual", reader),
        flawLowerSpec = flawLowerSpec ?: throw Util.missingProperty("flawLowerSpec",
            "flawLowerSpec", reader),
        flawUpperSpec = flawUpperSpec ?: throw Util.missingProperty("flawUpperSpec",
            "flawUpperSpec", reader),
        measurement = measurement ?: throw Util.missingProperty("measurement", "measurement",
            reader),
        swingFixVideo = swingFixVideo,
        swingFixThumbnail = swingFixThumbnail,
        mergedVideo = mergedVideo,
        shankFixUrl = shankFixUrl,
        shankFixTitle = shankFixTitle,
        shankFixThumbnail = shankFixThumbnail,
    )
  }

  /**
   * A null model is rejected outright; callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SwingVideoStatusModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call is followed directly by its value, as JsonWriter requires, and keys are
    // written in the same order as the options table.
    writer.beginObject()
    writer.name("videoId")
    stringAdapter.toJson(writer, value_.videoId)
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.name("videoThumbnail")
    stringAdapter.toJson(writer, value_.videoThumbnail)
    writer.name("flaws")
    listOfStringAdapter.toJson(writer, value_.flaws)
    writer.name("flawValues")
    listOfDoubleAdapter.toJson(writer, value_.flawValues)
    writer.name("flawVideos")
    listOfStringAdapter.toJson(writer, value_.flawVideos)
    writer.name("flawVideoThumbnails")
    listOfStringAdapter.toJson(writer, value_.flawVideoThumbnails)
    writer.name("flawVideoTitles")
    listOfStringAdapter.toJson(writer, value_.flawVideoTitles)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("swingType")
    stringAdapter.toJson(writer, value_.swingType)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("acceptable")
    booleanAdapter.toJson(writer, value_.acceptable)
    writer.name("swingsInRange")
    intAdapter.toJson(writer, value_.swingsInRange)
    writer.name("flawActual")
    doubleAdapter.toJson(writer, value_.flawActual)
    writer.name("flawLowerSpec")
    doubleAdapter.toJson(writer, value_.flawLowerSpec)
    writer.name("flawUpperSpec")
    doubleAdapter.toJson(writer, value_.flawUpperSpec)
    writer.name("measurement")
    stringAdapter.toJson(writer, value_.measurement)
    writer.name("swingFixVideo")
    // These values may be null; whether the key is then written as null or dropped depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.swingFixVideo)
    writer.name("swingFixThumbnail")
    nullableStringAdapter.toJson(writer, value_.swingFixThumbnail)
    writer.name("mergedVideo")
    nullableStringAdapter.toJson(writer, value_.mergedVideo)
    writer.name("shankFixUrl")
    nullableStringAdapter.toJson(writer, value_.shankFixUrl)
    writer.name("shankFixTitle")
    nullableStringAdapter.toJson(writer, value_.shankFixTitle)
    writer.name("shankFixThumbnail")
    nullableStringAdapter.toJson(writer, value_.shankFixThumbnail)
    writer.endObject()
  }
}
