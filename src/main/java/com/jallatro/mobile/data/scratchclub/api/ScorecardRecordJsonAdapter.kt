/*
 * Converts between JSON objects and ScorecardRecord values with Moshi, mapping keys such as
 * record_date, chipping_bunkers_1 and tee onto the record's properties. Reading walks the object
 * once and sends each key through a fixed Options table to a delegate adapter for its type. It
 * also records in a bitmask which defaulted parameters arrived. If all of them arrived, the record
 * is built directly; otherwise a cached reflective handle to the Kotlin synthetic defaults
 * constructor receives the mask, so missing parameters take their declared defaults. Writing emits
 * all seventeen keys in the same order as the table.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.jallatro.mobile.scratchclub.scorecard.data.CourseObjDto
import com.jallatro.mobile.scratchclub.scorecard.data.ScoreCardScoreDto
import com.jallatro.mobile.scratchclub.scorecard.data.TeeObjDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved once from the given Moshi instance at construction and reused by
 * every fromJson and toJson call; the single string adapter serves all ten required string fields.
 */
class ScorecardRecordJsonAdapter(moshi: Moshi) : JsonAdapter<ScorecardRecord>() {
 /**
  * Key order here is the contract for fromJson: selectName returns the position in this list, so 0
  * is record_id and 16 is hole, and reordering entries without renumbering the when branches would
  * route values into the wrong variables.
  */
 private val options: JsonReader.Options = JsonReader.Options.of("record_id", "course",
      "record_date", "createdAt", "score", "chipping_bunkers_1", "chipping_bunkers_2", "putting",
      "mental_game", "wedge_game_1", "wedge_game_2", "driving", "ball_striking", "tee", "courseObj",
      "courseScoreCardList", "hole")

 /**
  * Boxed Int type so a JSON null decodes to null; shared by record_id, score and hole.
  */
 private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "recordId")

 private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "course")

 private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdAt")

 private val nullableTeeObjDtoAdapter: JsonAdapter<TeeObjDto?> =
      moshi.adapter(TeeObjDto::class.java, emptySet(), "teeObj")

 private val nullableCourseObjDtoAdapter: JsonAdapter<CourseObjDto?> =
      moshi.adapter(CourseObjDto::class.java, emptySet(), "courseObj")

 private val nullableListOfScoreCardScoreDtoAdapter: JsonAdapter<List<ScoreCardScoreDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ScoreCardScoreDto::class.java),
      emptySet(), "courseScoreCardList")

 @Volatile
 private var constructorRef: Constructor<ScorecardRecord>? = null

 override fun toString(): String = "GeneratedJsonAdapter(ScorecardRecord)"

 override fun fromJson(reader: JsonReader): ScorecardRecord {
  var recordId: Int? = null
  var course: String? = null
  var recordDate: String? = null
  var createdAt: Long? = null
  var score: Int? = null
  var chippingBunkers1: String? = null
  var chippingBunkers2: String? = null
  var putting: String? = null
  var mentalGame: String? = null
  var wedgeGame1: String? = null
  var wedgeGame2: String? = null
  var driving: String? = null
  var ballStriking: String? = null
  var teeObj: TeeObjDto? = null
  var courseObj: CourseObjDto? = null
  var courseScoreCardList: List<ScoreCardScoreDto>? = null
  var hole: Int? = null
  // Starts with every bit set; the branch for parameter index n (course is 1, hole is 16) clears
  // bit n when its key is read, so a bit still set later tells the defaults constructor to use
  // that parameter's default. The record_id branch never clears bit 0.
  var mask0 = -1
  reader.beginObject()
  while (reader.hasNext()) {
   when (reader.selectName(options)) {
    0 -> recordId = nullableIntAdapter.fromJson(reader)
    1 -> {
     course = stringAdapter.fromJson(reader)
     // A key present with a null value is rejected here, but an absent key only leaves its mask
     // bit set and falls back to the property's default.
     if (course == null) {
      throw Util.unexpectedNull("course", "course", reader)
     }
     mask0 = mask0 and 0xfffffffd.toInt()
    }
    2 -> {
     recordDate = stringAdapter.fromJson(reader)
     if (recordDate == null) {
      throw Util.unexpectedNull("recordDate", "record_date", reader)
     }
     mask0 = mask0 and 0xfffffffb.toInt()
    }
    3 -> {
     // createdAt and score accept JSON null without throwing, and reading the key, even as null,
     // still clears the bit, so an explicit null overrides any default.
     createdAt = nullableLongAdapter.fromJson(reader)
     mask0 = mask0 and 0xfffffff7.toInt()
    }
    4 -> {
     score = nullableIntAdapter.fromJson(reader)
     mask0 = mask0 and 0xffffffef.toInt()
    }
    5 -> {
     chippingBunkers1 = stringAdapter.fromJson(reader)
     if (chippingBunkers1 == null) {
      throw Util.unexpectedNull("chippingBunkers1", "chipping_bunkers_1", reader)
     }
     mask0 = mask0 and 0xffffffdf.toInt()
    }
    6 -> {
     chippingBunkers2 = stringAdapter.fromJson(reader)
     if (chippingBunkers2 == null) {
      throw Util.unexpectedNull("chippingBunkers2", "chipping_bunkers_2", reader)
     }
     mask0 = mask0 and 0xffffffbf.toInt()
    }
    7 -> {
     putting = stringAdapter.fromJson(reader)
     if (putting == null) {
      throw Util.unexpectedNull("putting", "putting", reader)
     }
     mask0 = mask0 and 0xffffff7f.toInt()
    }
    8 -> {
     mentalGame = stringAdapter.fromJson(reader)
     if (mentalGame == null) {
      throw Util.unexpectedNull("mentalGame", "mental_game", reader)
     }
     mask0 = mask0 and 0xfffffeff.toInt()
    }
    9 -> {
     wedgeGame1 = stringAdapter.fromJson(reader)
     if (wedgeGame1 == null) {
      throw Util.unexpectedNull("wedgeGame1", "wedge_game_1", reader)
     }
     mask0 = mask0 and 0xfffffdff.toInt()
    }
    10 -> {
     wedgeGame2 = stringAdapter.fromJson(reader)
     if (wedgeGame2 == null) {
      throw Util.unexpectedNull("wedgeGame2", "wedge_game_2", reader)
     }
     mask0 = mask0 and 0xfffffbff.toInt()
    }
    11 -> {
     driving = stringAdapter.fromJson(reader)
     if (driving == null) {
      throw Util.unexpectedNull("driving", "driving", reader)
     }
     mask0 = mask0 and 0xfffff7ff.toInt()
    }
    12 -> {
     ballStriking = stringAdapter.fromJson(reader)
     if (ballStriking == null) {
      throw Util.unexpectedNull("ballStriking", "ball_striking", reader)
     }
     mask0 = mask0 and 0xffffefff.toInt()
    }
    13 -> {
     // The JSON key is tee while the property is teeObj; courseObj and courseScoreCardList keep
     // the same name on both sides.
     teeObj = nullableTeeObjDtoAdapter.fromJson(reader)
     mask0 = mask0 and 0xffffdfff.toInt()
    }
    14 -> {
     courseObj = nullableCourseObjDtoAdapter.fromJson(reader)
     mask0 = mask0 and 0xffffbfff.toInt()
    }
    15 -> {
     courseScoreCardList = nullableListOfScoreCardScoreDtoAdapter.fromJson(reader)
     mask0 = mask0 and 0xffff7fff.toInt()
    }
    16 -> {
     hole = nullableIntAdapter.fromJson(reader)
     mask0 = mask0 and 0xfffeffff.toInt()
    }
    -1 -> {
     // Unknown keys come back as index -1, and both name and value are consumed so the loop stays
     // aligned with the stream.
     reader.skipName()
     reader.skipValue()
    }
   }
  }
  reader.endObject()
  // 0xfffe0001 means bits 1 through 16 are all cleared, so every defaulted key was present. If
  // only hole is missing, bit 16 stays set, mask0 is 0xffff0001, and the reflective branch runs
  // instead.
  if (mask0 == 0xfffe0001.toInt()) {
   // All parameters with defaults are set, invoke the constructor directly
   return ScorecardRecord(
       recordId = recordId,
       course = course!!,
       recordDate = recordDate!!,
       createdAt = createdAt,
       score = score,
       chippingBunkers1 = chippingBunkers1!!,
       chippingBunkers2 = chippingBunkers2!!,
       putting = putting!!,
       mentalGame = mentalGame!!,
       wedgeGame1 = wedgeGame1!!,
       wedgeGame2 = wedgeGame2!!,
       driving = driving!!,
       ballStriking = ballStriking!!,
       teeObj = teeObj,
       courseObj = courseObj,
       courseScoreCardList = courseScoreCardList,
       hole = hole
   )
  } else {
   // Reflectively invoke the synthetic defaults constructor with the parameters that have defaults
   @Suppress("UNCHECKED_CAST")
   val localConstructor: Constructor<ScorecardRecord> = this.constructorRef ?:
       ScorecardRecord::class.java.getDeclaredConstructor(Int::class.javaObjectType,
       String::class.java, String::class.java, Long::class.javaObjectType,
       Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
       String::class.java, String::class.java, String::class.java, String::class.java,
       String::class.java, TeeObjDto::class.java, CourseObjDto::class.java, List::class.java,
       Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
       this.constructorRef = it }
   // Arguments follow declaration order, then the mask whose set bits select defaults, then null
   // for the marker parameter that only distinguishes this constructor's signature; values for
   // missing keys are still null here and the constructor replaces them with defaults.
   return localConstructor.newInstance(
       recordId,
       course,
       recordDate,
       createdAt,
       score,
       chippingBunkers1,
       chippingBunkers2,
       putting,
       mentalGame,
       wedgeGame1,
       wedgeGame2,
       driving,
       ballStriking,
       teeObj,
       courseObj,
       courseScoreCardList,
       hole,
       mask0,
       null
   )
  }
 }

 /**
  * Writes every property under its JSON key in the Options order, with tee carrying teeObj;
  * nullable properties go through nullable delegates so their null values are passed on to the
  * writer rather than rejected.
  */
 override fun toJson(writer: JsonWriter, value_: ScorecardRecord?) {
  if (value_ == null) {
   throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("record_id")
  nullableIntAdapter.toJson(writer, value_.recordId)
  writer.name("course")
  stringAdapter.toJson(writer, value_.course)
  writer.name("record_date")
  stringAdapter.toJson(writer, value_.recordDate)
  writer.name("createdAt")
  nullableLongAdapter.toJson(writer, value_.createdAt)
  writer.name("score")
  nullableIntAdapter.toJson(writer, value_.score)
  writer.name("chipping_bunkers_1")
  stringAdapter.toJson(writer, value_.chippingBunkers1)
  writer.name("chipping_bunkers_2")
  stringAdapter.toJson(writer, value_.chippingBunkers2)
  writer.name("putting")
  stringAdapter.toJson(writer, value_.putting)
  writer.name("mental_game")
  stringAdapter.toJson(writer, value_.mentalGame)
  writer.name("wedge_game_1")
  stringAdapter.toJson(writer, value_.wedgeGame1)
  writer.name("wedge_game_2")
  stringAdapter.toJson(writer, value_.wedgeGame2)
  writer.name("driving")
  stringAdapter.toJson(writer, value_.driving)
  writer.name("ball_striking")
  stringAdapter.toJson(writer, value_.ballStriking)
  writer.name("tee")
  nullableTeeObjDtoAdapter.toJson(writer, value_.teeObj)
  writer.name("courseObj")
  nullableCourseObjDtoAdapter.toJson(writer, value_.courseObj)
  writer.name("courseScoreCardList")
  nullableListOfScoreCardScoreDtoAdapter.toJson(writer, value_.courseScoreCardList)
  writer.name("hole")
  nullableIntAdapter.toJson(writer, value_.hole)
  writer.endObject()
 }
}
