/*
 * Converts between a JSON object and a ScratchClubDrill using Moshi. fromJson reads keys in any
 * order and matches each one by its index in the options table. It keeps each value in a local
 * nullable variable and builds the object only after the whole JSON object has been consumed.
 * toJson writes all fourteen keys in a fixed order. Both directions share the field adapters,
 * which are taken from the Moshi instance passed to the constructor.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScratchClubDrillJsonAdapter(moshi: Moshi) : JsonAdapter<ScratchClubDrill>() {
  /**
   * The index order here must match the when branches in fromJson, because selectName returns the
   * position of the matched key: "ID" is 0 and "ordinal" is 13. Inserting or reordering a name
   * shifts every branch. Matching is exact, so a lowercase "id" returns -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "name", "thumbnail",
      "content", "video", "average", "records", "tagline", "record_label", "record_step",
      "percentage", "proximity", "sectionId", "ordinal")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The eight string fields, from name through record_step, share this one adapter. It yields null
   * for a JSON null, so each use checks the result itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfDrillRecordAdapter: JsonAdapter<List<DrillRecord>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DrillRecord::class.java),
      emptySet(), "records")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "percentage")

  /**
   * The boxed Int type lets an explicit JSON null read back as null. Only sectionId and ordinal
   * use it, and they are the only optional fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sectionId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ScratchClubDrill").append(')') }

  override fun fromJson(reader: JsonReader): ScratchClubDrill {
    // Every local starts as null, so a null after the loop means the key never appeared. A
    // repeated key simply overwrites the earlier value.
    var id: Int? = null
    var name: String? = null
    var thumbnail: String? = null
    var content: String? = null
    var video: String? = null
    var average: String? = null
    var records: List<DrillRecord>? = null
    var tagline: String? = null
    var recordLabel: String? = null
    var recordStep: String? = null
    var percentage: Boolean? = null
    var proximity: Boolean? = null
    var sectionId: Int? = null
    var ordinal: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value, such as "ID": null, fails here through
        // unexpectedNull, which names both the Kotlin property and the JSON key. A key that is
        // absent is caught later, at construction.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
            "thumbnail", reader)
        3 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        4 -> video = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video",
            reader)
        5 -> average = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("average",
            "average", reader)
        6 -> records = listOfDrillRecordAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "records", "records", reader)
        7 -> tagline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagline",
            "tagline", reader)
        8 -> recordLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordLabel",
            "record_label", reader)
        9 -> recordStep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordStep",
            "record_step", reader)
        10 -> percentage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage",
            "percentage", reader)
        11 -> proximity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("proximity",
            "proximity", reader)
        // There is no null check here, so an explicit null and an absent key both leave sectionId
        // and ordinal as null.
        12 -> sectionId = nullableIntAdapter.fromJson(reader)
        13 -> ordinal = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before construction so that any enclosing adapter finds the reader
    // positioned just after this object.
    reader.endObject()
    // Required fields are checked in argument order, and the first one absent throws
    // missingProperty. With both id and name missing, only id is reported.
    return ScratchClubDrill(
        id = id ?: throw Util.missingProperty("id", "ID", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        video = video ?: throw Util.missingProperty("video", "video", reader),
        average = average ?: throw Util.missingProperty("average", "average", reader),
        records = records ?: throw Util.missingProperty("records", "records", reader),
        tagline = tagline ?: throw Util.missingProperty("tagline", "tagline", reader),
        recordLabel = recordLabel ?: throw Util.missingProperty("recordLabel", "record_label",
            reader),
        recordStep = recordStep ?: throw Util.missingProperty("recordStep", "record_step", reader),
        percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
        proximity = proximity ?: throw Util.missingProperty("proximity", "proximity", reader),
        sectionId = sectionId,
        ordinal = ordinal
    )
  }

  /**
   * A null value is rejected here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ScratchClubDrill?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written under the same JSON names that fromJson matches, so fromJson can read
    // this output back.
    writer.beginObject()
    writer.name("ID")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("video")
    stringAdapter.toJson(writer, value_.video)
    writer.name("average")
    stringAdapter.toJson(writer, value_.average)
    writer.name("records")
    listOfDrillRecordAdapter.toJson(writer, value_.records)
    writer.name("tagline")
    stringAdapter.toJson(writer, value_.tagline)
    writer.name("record_label")
    stringAdapter.toJson(writer, value_.recordLabel)
    writer.name("record_step")
    stringAdapter.toJson(writer, value_.recordStep)
    writer.name("percentage")
    booleanAdapter.toJson(writer, value_.percentage)
    writer.name("proximity")
    booleanAdapter.toJson(writer, value_.proximity)
    writer.name("sectionId")
    // Whether a null sectionId or ordinal still produces its key in the output depends on the
    // writer's null-serialization setting.
    nullableIntAdapter.toJson(writer, value_.sectionId)
    writer.name("ordinal")
    nullableIntAdapter.toJson(writer, value_.ordinal)
    writer.endObject()
  }
}
