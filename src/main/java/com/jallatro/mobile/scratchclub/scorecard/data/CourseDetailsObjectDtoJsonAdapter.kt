/*
 * Converts between JSON objects and CourseDetailsObjectDto instances using Moshi's streaming
 * reader and writer. The options table lists the JSON key for each of the 27 properties. fromJson
 * maps the index that selectName returns to the matching local variable, so the order of the table
 * and the order of the branches must stay aligned. Four shared nullable adapters, one each for
 * strings, booleans, ints and doubles, read and write every value, so any property may be absent
 * or null. toJson writes the same keys in the same order, so its output reads back into the same
 * property values.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
* Moshi adapter for de/serialisation of [CourseDetailsObjectDto]
*/
class CourseDetailsObjectDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CourseDetailsObjectDto>() {
    /**
     * Keys are matched exactly and case-sensitively, and they mix snake_case such as "id_course"
     * with camelCase such as "countryFull". Position n here is branch n in fromJson, so "class" at
     * index 25 fills courseClass. Inserting a key in the middle of the list would shift every
     * later branch.
     */
    private val options = JsonReader.Options.of("id_course", "active", "address1", "address2", "city", "id_country", "id_countryDefaultLanguage", "countryFull", "countryShort", "courseName", "dressCode", "email", "gpsAvailable", "layoutHoles", "layoutTotalHoles", "layoutName", "otherState", "phone", "seasonal", "url", "zipCode", "recommendRating", "latitude", "longitude", "id_language", "class", "stateShort")

    /**
     * All 16 string properties share this adapter, even though the name argument says "idCourse";
     * that argument only labels errors raised while Moshi looks up the adapter.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "idCourse")

    /**
     * javaObjectType asks for the boxed Boolean rather than the primitive one, which cannot hold
     * JSON null; active, gpsAvailable and seasonal share this adapter.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "active")

    /**
     * The five integer properties share this boxed Int adapter; a JSON value it cannot read as an
     * int makes fromJson throw rather than leave the field null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "idCountry")

    /**
     * recommendRating, latitude and longitude share this boxed Double adapter.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "recommendRating")

    override fun toString(): String {
        // The capacity of 44 is the exact length of the label: 21 characters for
        // "GeneratedJsonAdapter(" plus 23 for "CourseDetailsObjectDto)".
        @OptIn(ExperimentalStdlibApi::class)
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("CourseDetailsObjectDto)")
        }
    }

    override fun fromJson(reader: JsonReader): CourseDetailsObjectDto {
        // Every local starts as null, so a key missing from the input leaves its property null in
        // the result; no key is required.
        var idCourse: String? = null
        var active: Boolean? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var idCountry: Int? = null
        var idCountryDefaultLanguage: Int? = null
        var countryFull: String? = null
        var countryShort: String? = null
        var courseName: String? = null
        var dressCode: String? = null
        var email: String? = null
        var gpsAvailable: Boolean? = null
        var layoutHoles: Int? = null
        var layoutTotalHoles: Int? = null
        var layoutName: String? = null
        var otherState: String? = null
        var phone: String? = null
        var seasonal: Boolean? = null
        var url: String? = null
        var zipCode: String? = null
        var recommendRating: Double? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var idLanguage: Int? = null
        var courseClass: String? = null
        var stateShort: String? = null
        // beginObject throws if the next token is not an object, for example a JSON array.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known name and returns its index, and returns -1 for an
            // unknown name without consuming it. If a key appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> idCourse = nullableStringAdapter.fromJson(reader)
                1 -> active = nullableBooleanAdapter.fromJson(reader)

                2 -> address1 = nullableStringAdapter.fromJson(reader)

                3 -> address2 = nullableStringAdapter.fromJson(reader)

                4 -> city = nullableStringAdapter.fromJson(reader)

                5 -> idCountry = nullableIntAdapter.fromJson(reader)

                6 -> idCountryDefaultLanguage = nullableIntAdapter.fromJson(reader)

                7 -> countryFull = nullableStringAdapter.fromJson(reader)

                8 -> countryShort = nullableStringAdapter.fromJson(reader)

                9 -> courseName = nullableStringAdapter.fromJson(reader)

                10 -> dressCode = nullableStringAdapter.fromJson(reader)

                11 -> email = nullableStringAdapter.fromJson(reader)

                12 -> gpsAvailable = nullableBooleanAdapter.fromJson(reader)

                13 -> layoutHoles = nullableIntAdapter.fromJson(reader)

                14 -> layoutTotalHoles = nullableIntAdapter.fromJson(reader)

                15 -> layoutName = nullableStringAdapter.fromJson(reader)

                16 -> otherState = nullableStringAdapter.fromJson(reader)

                17 -> phone = nullableStringAdapter.fromJson(reader)

                18 -> seasonal = nullableBooleanAdapter.fromJson(reader)

                19 -> url = nullableStringAdapter.fromJson(reader)

                20 -> zipCode = nullableStringAdapter.fromJson(reader)

                21 -> recommendRating = nullableDoubleAdapter.fromJson(reader)
                22 -> latitude = nullableDoubleAdapter.fromJson(reader)

                23 -> longitude = nullableDoubleAdapter.fromJson(reader)

                24 -> idLanguage = nullableIntAdapter.fromJson(reader)

                25 -> courseClass = nullableStringAdapter.fromJson(reader)

                26 -> stateShort = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has to run first because the -1 case leaves the name unread;
                    // skipValue then discards the whole value, including nested objects or arrays,
                    // so extra server fields are ignored.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for any enclosing array or object.
        reader.endObject()
        // Named arguments tie each local to its constructor parameter, so the parameter order of
        // CourseDetailsObjectDto does not matter here.
        return CourseDetailsObjectDto(
            idCourse = idCourse,
            active = active,
            address1 = address1,
            address2 = address2,
            city = city,
            idCountry = idCountry,
            idCountryDefaultLanguage = idCountryDefaultLanguage,
            countryFull = countryFull,
            countryShort = countryShort,
            courseName = courseName,
            dressCode = dressCode,
            email = email,
            gpsAvailable = gpsAvailable,
            layoutHoles = layoutHoles,
            layoutTotalHoles = layoutTotalHoles,
            layoutName = layoutName,
            otherState = otherState,
            phone = phone,
            seasonal = seasonal,
            url = url,
            zipCode = zipCode,
            recommendRating = recommendRating,
            latitude = latitude,
            longitude = longitude,
            idLanguage = idLanguage,
            courseClass = courseClass,
            stateShort = stateShort
        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseDetailsObjectDto?) {
        // A null value is rejected; callers writing optional details need the nullSafe() wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether its value is null or not; when the writer's serializeNulls
        // is off, a null property is dropped from the output together with its name.
        writer.beginObject()
        writer.name("id_course")
        nullableStringAdapter.toJson(writer, value_.idCourse)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("id_country")
        nullableIntAdapter.toJson(writer, value_.idCountry)
        writer.name("id_countryDefaultLanguage")
        nullableIntAdapter.toJson(writer, value_.idCountryDefaultLanguage)
        writer.name("countryFull")
        nullableStringAdapter.toJson(writer, value_.countryFull)
        writer.name("countryShort")
        nullableStringAdapter.toJson(writer, value_.countryShort)
        writer.name("courseName")
        nullableStringAdapter.toJson(writer, value_.courseName)
        writer.name("dressCode")
        nullableStringAdapter.toJson(writer, value_.dressCode)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("gpsAvailable")
        nullableBooleanAdapter.toJson(writer, value_.gpsAvailable)
        writer.name("layoutHoles")
        nullableIntAdapter.toJson(writer, value_.layoutHoles)
        writer.name("layoutTotalHoles")
        nullableIntAdapter.toJson(writer, value_.layoutTotalHoles)
        writer.name("layoutName")
        nullableStringAdapter.toJson(writer, value_.layoutName)
        writer.name("otherState")
        nullableStringAdapter.toJson(writer, value_.otherState)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("seasonal")
        nullableBooleanAdapter.toJson(writer, value_.seasonal)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("recommendRating")
        nullableDoubleAdapter.toJson(writer, value_.recommendRating)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("id_language")
        nullableIntAdapter.toJson(writer, value_.idLanguage)
        // The property courseClass is written under the key "class", which matches index 25 of the
        // options table.
        writer.name("class")
        nullableStringAdapter.toJson(writer, value_.courseClass)
        writer.name("stateShort")
        nullableStringAdapter.toJson(writer, value_.stateShort)
        writer.endObject()
    }
}
