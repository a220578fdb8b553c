/*
 * Reads and writes a ScorecardTrackerData as a JSON object with an integer "status" and a
 * ScorecardRecord list under "data". The value conversion is handed to two adapters taken from the
 * supplied Moshi when the adapter is built. fromJson gathers both fields into nullable locals
 * while scanning names, then builds the object only after endObject. toJson writes the two names
 * in a fixed order.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class ScorecardTrackerDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScorecardTrackerData>() {

    /**
     * The index order here decides the when branches below: 0 is status and 1 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val listOfScorecardRecordAdapter: JsonAdapter<List<ScorecardRecord>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScorecardRecord::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ScorecardTrackerData)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ScorecardTrackerData {
        var status: Int? = null
        var data: List<ScorecardRecord>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws rather than being kept. If a name repeats, the last
                // value read wins.
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> data = listOfScorecardRecordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // An unknown name is skipped together with its value, so the reader moves on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared throws missingProperty here. An empty "data" array is
        // accepted.
        return ScorecardTrackerData(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ScorecardTrackerData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("data")
        listOfScorecardRecordAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
