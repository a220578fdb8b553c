/*
 * Converts UserFlaws to and from JSON with Moshi. fromJson collects the three keys in any order
 * into locals and builds UserFlaws after endObject. topFlaw may be absent or null and then stays
 * null, but both lists must be present and non-null. Flaw values are read and written by adapters
 * taken from the Moshi instance: one for a single Flaw, and one List<Flaw> adapter shared by both
 * list fields. toJson writes all three keys in a fixed order.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserFlawsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserFlaws>() {
    /**
     * The index of each name here is what selectName returns: 0 topFlaw, 1 secondaryFlaws, 2
     * fixedFlaws.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "topFlaw",
        "secondaryFlaws",
        "fixedFlaws"
    )

    /**
     * Its result is stored without a null check, so a JSON null topFlaw is accepted.
     */
    private val nullableFlawAdapter: JsonAdapter<Flaw?> = moshi.adapter(
        Flaw::class.java,
        emptySet(),
        "topFlaw"
    )

    /**
     * Types.newParameterizedType builds the List<Flaw> type, and this one adapter serves both
     * secondaryFlaws and fixedFlaws.
     */
    private val listOfFlawAdapter: JsonAdapter<List<Flaw>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Flaw::class.java
        ), emptySet(), "secondaryFlaws"
    )

    override fun toString(): String = "GeneratedJsonAdapter(UserFlaws)"

    override fun fromJson(reader: JsonReader): UserFlaws {
        // Because topFlaw starts null, an absent key and an explicit null give the same result.
        var topFlaw: Flaw? = null
        var secondaryFlaws: List<Flaw>? = null
        var fixedFlaws: List<Flaw>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    topFlaw = nullableFlawAdapter.fromJson(reader)
                }

                1 -> {
                    // A JSON null fails at once, while an empty array [] is accepted as an empty
                    // list. A repeated key overwrites the earlier value.
                    secondaryFlaws = listOfFlawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "secondaryFlaws",
                            "secondaryFlaws",
                            reader
                        )
                }

                2 -> {
                    fixedFlaws = listOfFlawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "fixedFlaws",
                            "fixedFlaws",
                            reader
                        )
                }

                -1 -> {
                    // An unmatched name is still unread, so the name and then its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A list key that never appeared fails here. For example,
        // {"topFlaw":null,"secondaryFlaws":[]} throws missingProperty for fixedFlaws.
        return UserFlaws(
            topFlaw = topFlaw,
            secondaryFlaws = secondaryFlaws ?: throw Util.missingProperty(
                "secondaryFlaws",
                "secondaryFlaws",
                reader
            ),
            fixedFlaws = fixedFlaws ?: throw Util.missingProperty("fixedFlaws", "fixedFlaws", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserFlaws?) {
        // A null UserFlaws is rejected, never written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("topFlaw")
        nullableFlawAdapter.toJson(writer, value_.topFlaw)
        writer.name("secondaryFlaws")
        listOfFlawAdapter.toJson(writer, value_.secondaryFlaws)
        writer.name("fixedFlaws")
        listOfFlawAdapter.toJson(writer, value_.fixedFlaws)
        writer.endObject()
    }
}
