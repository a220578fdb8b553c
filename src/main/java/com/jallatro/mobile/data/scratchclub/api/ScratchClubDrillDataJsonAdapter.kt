/*
 * Reads and writes ScratchClubDrillData as a JSON object with the keys status and data, and hands
 * the int and the drill list to adapters taken from the Moshi instance at construction. Parsing
 * fills local nullable variables as each name is matched, then builds the object and throws if
 * either key was absent or null. Writing always emits both keys in a fixed order.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScratchClubDrillDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScratchClubDrillData>() {
    /**
     * The index order here is what selectName returns, so 0 must stay status and 1 must stay data
     * to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "status")

    private val listOfScratchClubDrillAdapter: JsonAdapter<List<ScratchClubDrill>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScratchClubDrill::class.java),
            emptySet(), "data")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ScratchClubDrillData").append(')')
    }

    override fun fromJson(reader: JsonReader): ScratchClubDrillData {
        var status: Int? = null
        var data: List<ScratchClubDrill>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options, and both that key and its value are
            // skipped, so extra fields are tolerated; a repeated known key overwrites its earlier
            // value.
            when (reader.selectName(options)) {
                0 -> status = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                1 -> data = listOfScratchClubDrillAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScratchClubDrillData(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null value is rejected here rather than written out as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ScratchClubDrillData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("data")
        listOfScratchClubDrillAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
