/*
 * Converts ScratchClubDrillRequest to and from a JSON object with the keys record_date, score and
 * record_id. fromJson scans the object into nullable locals and skips unknown keys. Only after the
 * object closes does it build the request, and it fails if the date or score is missing or null.
 * record_id goes through a boxed Integer adapter, so a null or absent value yields a null recordId
 * instead of an error.
 */
package com.jallatro.mobile.data.scratchclub.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScratchClubDrillRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScratchClubDrillRequest>() {
    /**
     * The indices returned by selectName follow this order: record_date is 0, score is 1 and
     * record_id is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("record_date", "score", "record_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "recordDate"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "score"
    )

    /**
     * Uses the boxed Integer type so that JSON null can pass through in both directions; the
     * primitive adapter above rejects null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "recordId"
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ScratchClubDrillRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ScratchClubDrillRequest {
        var recordDate: String? = null
        var score: Int? = null
        var recordId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recordDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordDate", "record_date", reader
                    )
                }
                1 -> {
                    score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "score", "score", reader
                    )
                }
                // There is no null check here and no missingProperty check below, so an object
                // holding only record_date and score builds a request with recordId set to null.
                2 -> recordId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScratchClubDrillRequest(
            recordDate = recordDate ?: throw Util.missingProperty("recordDate", "record_date", reader),
            score = score ?: throw Util.missingProperty("score", "score", reader),
            recordId = recordId
        )
    }

    override fun toJson(writer: JsonWriter, value: ScratchClubDrillRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("record_date")
        stringAdapter.toJson(writer, value.recordDate)
        writer.name("score")
        intAdapter.toJson(writer, value.score)
        writer.name("record_id")
        // A null recordId reaches the writer as a null value. Whether record_id then appears as
        // null or is dropped depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.recordId)
        writer.endObject()
    }
}
