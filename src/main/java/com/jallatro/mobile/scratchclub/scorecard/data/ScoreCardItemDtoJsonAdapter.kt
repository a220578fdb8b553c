/*
 * Converts ScoreCardItemDto to and from a JSON object with the keys idCourse, menScorecardList,
 * wmnScorecardList and id. The constructor gets two delegate adapters from the Moshi instance. One
 * handles nullable strings and serves both id fields. The other handles nullable lists of
 * ScoreCardScoreDto and serves both lists. Reading fills local variables by key and builds the
 * object once the object ends, while writing emits all four keys in a fixed order.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScoreCardItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ScoreCardItemDto>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering
   * these names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idCourse",
      "menScorecardList", "wmnScorecardList", "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idCourse")

  /**
   * Each list element is read and written by whatever adapter Moshi supplies for
   * ScoreCardScoreDto.
   */
  private val nullableListOfScoreCardScoreDtoAdapter:
      JsonAdapter<List<ScoreCardScoreDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ScoreCardScoreDto::class.java),
      emptySet(), "menScorecardList")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ScoreCardItemDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ScoreCardItemDto {
    var idCourse: String? = null
    var menScorecardList: List<ScoreCardScoreDto>? = null
    var wmnScorecardList: List<ScoreCardScoreDto>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that never appears leaves its field null, and a key that appears twice keeps its
      // last value.
      when (reader.selectName(options)) {
        0 ->
            idCourse = nullableStringAdapter.fromJson(reader)
        1 ->
            menScorecardList = nullableListOfScoreCardScoreDtoAdapter.fromJson(reader)
        2 ->
            wmnScorecardList = nullableListOfScoreCardScoreDtoAdapter.fromJson(reader)
        3 ->
            id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are dropped together with their values, so extra server fields do not
          // fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScoreCardItemDto(
        idCourse = idCourse,
        menScorecardList = menScorecardList,
        wmnScorecardList = wmnScorecardList,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScoreCardItemDto?) {
    // A null value cannot be written here; a null must be handled by the caller or by a nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idCourse")
    nullableStringAdapter.toJson(writer, value_.idCourse)
    writer.name("menScorecardList")
    nullableListOfScoreCardScoreDtoAdapter.toJson(writer, value_.menScorecardList)
    writer.name("wmnScorecardList")
    nullableListOfScoreCardScoreDtoAdapter.toJson(writer, value_.wmnScorecardList)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
