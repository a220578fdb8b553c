/*
 * Converts a ProTip to and from a JSON object with Moshi's streaming reader and writer. The
 * constructor asks the Moshi instance for one delegate adapter per value type. fromJson walks the
 * object's keys once, matches each against the options table by position, and stores the value in
 * a nullable local. Only after the object closes does it check that every required key arrived and
 * build the ProTip. toJson writes all six keys in one fixed order.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ProTip]. Field order and naming must stay in sync with
 * [ProTip]'s constructor. `index` is optional in the JSON; when it is absent
 * the constructor's default value is used.
 */
class ProTipJsonAdapter(moshi: Moshi) : JsonAdapter<ProTip>() {
    /**
     * Positions in this list are the numbers selectName returns, and the when branches in fromJson
     * are keyed on them. Reordering these names without renumbering the branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "flawTitle", "proTips", "acceptable", "timestamp", "fixSwingImage", "index",
    )
    /**
     * This one String adapter serves flawTitle, proTips and fixSwingImage; the trailing name only
     * labels the property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "flawTitle")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "acceptable")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "timestamp")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "index")

    override fun toString(): String = "GeneratedJsonAdapter(ProTip)"

    override fun fromJson(reader: JsonReader): ProTip {
        // Each local stays null until its key is read, which is how a missing key is told apart
        // after the loop; a repeated key simply overwrites the earlier value.
        var localFlawTitle: String? = null
        var localProTips: String? = null
        var localAcceptable: Boolean? = null
        var localTimestamp: Double? = null
        var localFixSwingImage: String? = null
        var localIndex: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matching name in options, or -1 for any other key.
            when (reader.selectName(options)) {
                // A JSON null for a known key fails at once with unexpectedNull rather than being
                // treated as an absent key.
                0 -> localFlawTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flawTitle", "flawTitle", reader)
                1 -> localProTips = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("proTips", "proTips", reader)
                2 -> localAcceptable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("acceptable", "acceptable", reader)
                3 -> localTimestamp = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                4 -> localFixSwingImage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fixSwingImage", "fixSwingImage", reader)
                5 -> localIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("index", "index", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the payload do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in this order, so if both flawTitle and timestamp are missing
        // the error names flawTitle.
        val flawTitle = localFlawTitle ?: throw Util.missingProperty("flawTitle", "flawTitle", reader)
        val proTips = localProTips ?: throw Util.missingProperty("proTips", "proTips", reader)
        val acceptable = localAcceptable ?: throw Util.missingProperty("acceptable", "acceptable", reader)
        val timestamp = localTimestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        val fixSwingImage = localFixSwingImage ?: throw Util.missingProperty("fixSwingImage", "fixSwingImage", reader)
        // Two constructor calls are needed because ProTip's default for index applies only when
        // the argument is left out. For example, a payload without index gets that default, while
        // "index":3 yields 3.
        return if (localIndex == null) {
            ProTip(
                flawTitle = flawTitle,
                proTips = proTips,
                acceptable = acceptable,
                timestamp = timestamp,
                fixSwingImage = fixSwingImage,
            )
        } else {
            ProTip(
                flawTitle = flawTitle,
                proTips = proTips,
                acceptable = acceptable,
                timestamp = timestamp,
                fixSwingImage = fixSwingImage,
                index = localIndex,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProTip?) {
        // A null ProTip is refused here; to write JSON null the caller must use the nullSafe
        // wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flawTitle")
        stringAdapter.toJson(writer, value_.flawTitle)
        writer.name("proTips")
        stringAdapter.toJson(writer, value_.proTips)
        writer.name("acceptable")
        booleanAdapter.toJson(writer, value_.acceptable)
        writer.name("timestamp")
        doubleAdapter.toJson(writer, value_.timestamp)
        writer.name("fixSwingImage")
        stringAdapter.toJson(writer, value_.fixSwingImage)
        // index is always written, even when it came from the default, so a round trip turns an
        // absent index into an explicit one.
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.endObject()
    }
}
