/*
 * Converts DrillRecord to and from a JSON object with the keys record_id, record_date and score.
 * The int, string and double adapters come from Moshi once, at construction. fromJson accepts keys
 * in any order, skips unknown ones, and builds the record only when all three are present. toJson
 * always writes all three.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
class DrillRecordJsonAdapter(moshi: Moshi) : JsonAdapter<DrillRecord>() {
    /**
     * The order here sets what selectName returns: 0, 1 and 2 map to the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("record_id", "record_date",
        "score")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "drillRecordId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "recordDate")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "score")


    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DrillRecord").append(')')
    }

    override fun fromJson(reader: JsonReader): DrillRecord {
        var drillRecordId: Int? = null
        var recordDate: String? = null
        var score: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects an explicit JSON null immediately, naming both the Kotlin
                // property and the JSON key.
                0 -> drillRecordId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drillRecordId",
                        "record_id", reader)

                1 -> recordDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordDate",
                        "record_date", reader)

                2 -> score = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                        "score", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well as the name leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys throw missingProperty here. The date text is not checked, so a bad date
        // only fails later, in DrillRecord's date getters.
        return DrillRecord(
            drillRecordId = drillRecordId ?: throw Util.missingProperty("drillRecordId",
                    "record_id", reader),
            recordDate = recordDate ?: throw Util.missingProperty("recordDate", "record_date",
                    reader),
            score = score ?: throw Util.missingProperty("score", "score", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DrillRecord?) {
        // Null input is refused; nullSafe() is needed to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("record_id")
        intAdapter.toJson(writer, value_.drillRecordId)
        writer.name("record_date")
        stringAdapter.toJson(writer, value_.recordDate)
        writer.name("score")
        doubleAdapter.toJson(writer, value_.score)
        writer.endObject()
    }
}
