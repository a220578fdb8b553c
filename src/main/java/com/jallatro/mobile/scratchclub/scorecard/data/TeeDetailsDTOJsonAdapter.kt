/*
 * Converts TeeDetailsDTO to and from a JSON object with the keys courseNumHoles and teesList,
 * handing each value to an adapter that is built once from Moshi in the constructor. fromJson
 * accepts the keys in any order, keeps the last value of a repeated key, skips unknown keys and
 * leaves absent keys null. toJson always writes both keys in a fixed order.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TeeDetailsDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeeDetailsDTO>() {
    /**
     * The position of each name is the index selectName returns: 0 for courseNumHoles and 1 for
     * teesList. The when branches in fromJson depend on these indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courseNumHoles",
        "teesList")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, which reads JSON null as null
     * rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "courseNumHoles")

    private val nullableListOfTeeDTOAdapter: JsonAdapter<List<TeeDTO>?> =
        moshi.adapter<List<TeeDTO>?>(Types.newParameterizedType(List::class.java, TeeDTO::class.java),
        emptySet(), "teesList")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TeeDetailsDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): TeeDetailsDTO {
        var courseNumHoles: Int? = null
        var teesList: List<TeeDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> courseNumHoles = nullableIntAdapter.fromJson(reader)
                1 -> teesList = nullableListOfTeeDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeeDetailsDTO(
            courseNumHoles = courseNumHoles,
            teesList = teesList,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeeDetailsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courseNumHoles")
        nullableIntAdapter.toJson(writer, value_.courseNumHoles)
        writer.name("teesList")
        nullableListOfTeeDTOAdapter.toJson(writer, value_.teesList)
        writer.endObject()
    }
}
