/*
 * Reads and writes ProTipsResponse as a JSON object with videoURL and tipsArray keys. Each tip is
 * handled by whatever adapter Moshi supplies for ProTip, reached through a List<ProTip> type, so
 * per-tip rules come from that adapter. Unknown keys are skipped, and a null or missing videoURL
 * or tipsArray throws.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ProTipsResponse].
 */
class ProTipsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProTipsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("videoURL", "tipsArray")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "videoURL")
    /**
     * Types.newParameterizedType builds List<ProTip> at runtime, since a plain class literal for
     * List cannot carry its element type.
     */
    private val listOfProTipAdapter: JsonAdapter<List<ProTip>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProTip::class.java),
            emptySet(),
            "tipsArray",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ProTipsResponse)"

    override fun fromJson(reader: JsonReader): ProTipsResponse {
        var localVideoURL: String? = null
        var localTipsArray: List<ProTip>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 and 1 are the positions of videoURL and tipsArray in options.
            when (reader.selectName(options)) {
                0 -> localVideoURL = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoURL", "videoURL", reader)
                1 -> localTipsArray = listOfProTipAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tipsArray", "tipsArray", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property checks run in argument order, so videoURL is reported first when
        // both keys are absent. Tips keep the index each one carried or defaulted to; numbering
        // them from 1 takes a separate call to withGeneratedIndexes.
        return ProTipsResponse(
            videoURL = localVideoURL ?: throw Util.missingProperty("videoURL", "videoURL", reader),
            tipsArray = localTipsArray ?: throw Util.missingProperty("tipsArray", "tipsArray", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProTipsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoURL")
        stringAdapter.toJson(writer, value_.videoURL)
        writer.name("tipsArray")
        listOfProTipAdapter.toJson(writer, value_.tipsArray)
        writer.endObject()
    }
}
