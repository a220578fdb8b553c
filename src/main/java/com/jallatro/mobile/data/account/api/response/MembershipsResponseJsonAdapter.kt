/*
 * Reads and writes MembershipsResponse as a JSON object of three boolean flags with snake_case
 * keys. fromJson walks the object once, matches each key to an index in options, and keeps each
 * flag in a nullable local. It builds the response only if all three flags were seen, and it skips
 * unknown keys. toJson writes the same three keys in a fixed order through one shared boolean
 * adapter.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MembershipsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MembershipsResponse>() {
    /**
     * Index order here must match the when branches below: scratch_club is 0, swingfix_ai is 1 and
     * vip_coaching is 2. Reordering one side without the other sends values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("scratch_club", "swingfix_ai", "vip_coaching")

    /**
     * One boolean adapter instance serves all three flags, for both reading and writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "scratchClub")

    override fun toString(): String = "GeneratedJsonAdapter(MembershipsResponse)"

    override fun fromJson(reader: JsonReader): MembershipsResponse {
        var scratchClub: Boolean? = null
        var swingfixAi: Boolean? = null
        var vipCoaching: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, because each match overwrites the local.
            when (reader.selectName(options)) {
                0 ->
                    scratchClub =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "scratchClub",
                            "scratch_club",
                            reader,
                        )

                1 ->
                    swingfixAi =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "swingfixAi",
                            "swingfix_ai",
                            reader,
                        )

                2 ->
                    vipCoaching =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "vipCoaching",
                            "vip_coaching",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run first;
                    // skipValue then drops the whole value, including nested objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"scratch_club":true,"x":1,"swingfix_ai":false} skips x and then throws here,
        // because vip_coaching never appeared. An absent key fails through missingProperty, while
        // an explicit null fails earlier through unexpectedNull.
        return MembershipsResponse(
            scratchClub = scratchClub ?: throw Util.missingProperty("scratchClub", "scratch_club", reader),
            swingfixAi = swingfixAi ?: throw Util.missingProperty("swingfixAi", "swingfix_ai", reader),
            vipCoaching = vipCoaching ?: throw Util.missingProperty("vipCoaching", "vip_coaching", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MembershipsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scratch_club")
        booleanAdapter.toJson(writer, value_.scratchClub)
        writer.name("swingfix_ai")
        booleanAdapter.toJson(writer, value_.swingfixAi)
        writer.name("vip_coaching")
        booleanAdapter.toJson(writer, value_.vipCoaching)
        writer.endObject()
    }
}
