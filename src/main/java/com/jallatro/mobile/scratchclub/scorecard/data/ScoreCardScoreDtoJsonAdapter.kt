/*
 * Converts ScoreCardScoreDto to and from a JSON object with the keys hcpHole, parHole, parOut,
 * parIn and parTotal. The constructor gets two delegates from Moshi. One reads and writes nullable
 * lists of Int and serves both lists. The other handles nullable single Ints and serves the three
 * totals. fromJson collects values by key into locals and then builds the object, while toJson
 * always writes all five keys in the same order, nulls included.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScoreCardScoreDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ScoreCardScoreDto>() {
  /**
   * The index of each name is the branch number matched in fromJson, for example parIn is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hcpHole",
      "parHole", "parOut", "parIn", "parTotal")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "hcpHole")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "parOut")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ScoreCardScoreDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ScoreCardScoreDto {
    var hcpHole: List<Int>? = null
    var parHole: List<Int>? = null
    var parOut: Int? = null
    var parIn: Int? = null
    var parTotal: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An absent key leaves null in its field, and a duplicate key keeps the last value read.
      when (reader.selectName(options)) {
        0 ->
            hcpHole = nullableListOfIntAdapter.fromJson(reader)
        1 ->
            parHole = nullableListOfIntAdapter.fromJson(reader)
        2 ->
            parOut = nullableIntAdapter.fromJson(reader)
        3 ->
            parIn = nullableIntAdapter.fromJson(reader)
        4 ->
            parTotal = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // A key outside the five is skipped with its value rather than treated as an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScoreCardScoreDto(
        hcpHole = hcpHole,
        parHole = parHole,
        parOut = parOut,
        parIn = parIn,
        parTotal = parTotal
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScoreCardScoreDto?) {
    // Only a non-null value can be written, so a null must be guarded by the caller or by
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hcpHole")
    nullableListOfIntAdapter.toJson(writer, value_.hcpHole)
    writer.name("parHole")
    nullableListOfIntAdapter.toJson(writer, value_.parHole)
    writer.name("parOut")
    nullableIntAdapter.toJson(writer, value_.parOut)
    writer.name("parIn")
    nullableIntAdapter.toJson(writer, value_.parIn)
    writer.name("parTotal")
    nullableIntAdapter.toJson(writer, value_.parTotal)
    writer.endObject()
  }
}
