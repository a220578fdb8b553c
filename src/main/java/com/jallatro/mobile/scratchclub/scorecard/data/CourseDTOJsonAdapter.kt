/*
 * Converts course records between JSON objects and CourseDTO values through a Moshi JsonAdapter.
 * fromJson walks the object once, matching each key against the options table by index and holding
 * every field in a local nullable variable. The DTO is built only after endObject, so key order in
 * the input does not matter. toJson writes the keys in a fixed order, using five shared delegate
 * adapters chosen by each field's type and nullability. Three fields, id_course, active and
 * teeTimesAvailable, are required: a JSON null or an absent key throws instead of producing a
 * value.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [CourseDTO].
 */
public class CourseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseDTO>() {
    /**
     * The position of each name in this list is the index that selectName returns in fromJson, so
     * the when branches must stay aligned with it; for example "latitude" sits at index 23 and
     * lands in branch 23. These are the JSON spellings, which can differ from the property names,
     * e.g. "id_country" for idCountry and "1meterElevationAvailable" for meterElevationAvailable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_course",
        "active", "address1", "address2", "city", "id_country", "countryFull", "countryShort",
        "courseName", "email", "gpsAvailable", "layoutHoles", "layoutTotalHoles", "layoutName",
        "otherState", "id_state", "stateFull", "stateShort", "zipCode", "scorecardAvailable",
        "syncOutputAvailable", "vectorAvailable", "elevationAvailable", "latitude",
        "longitude", "teeTimesAvailable", "classification", "id_language", "favoriteCourse",
        "1meterElevationAvailable")

    /**
     * String delegate used only for the required id_course; the last argument is a property name
     * handed to Moshi with the lookup, not a JSON key, so it does not change which keys are read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "idCourse")

    /**
     * Primitive int delegate shared by the two required integer fields, active and
     * teeTimesAvailable.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "active")

    /**
     * Shared by every optional text field, from address1 through classification.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address1")

    /**
     * Boxed Int delegate for the optional numeric fields such as id_country, id_state and the
     * availability flags, so their values can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "idCountry")

    /**
     * Boxed Double delegate used only for the two coordinate fields, latitude and longitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * The result is "GeneratedJsonAdapter(CourseDTO)", 21 + 9 + 1 = 31 characters, matching the
     * capacity hint so the builder does not need to grow.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CourseDTO").append(')')
    }

    /**
     * Each field starts as null so the code can tell a key that never appeared from one that did.
     * A repeated key overwrites the earlier value, so the last occurrence wins. Required fields
     * are checked twice: a null value inside the loop throws unexpectedNull, and a missing key
     * after the loop throws missingProperty.
     */
    public override fun fromJson(reader: JsonReader): CourseDTO {
        var idCourse: String? = null
        var active: Int? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var idCountry: Int? = null
        var countryFull: String? = null
        var countryShort: String? = null
        var courseName: String? = null
        var email: String? = null
        var gpsAvailable: Int? = null
        var layoutHoles: Int? = null
        var layoutTotalHoles: Int? = null
        var layoutName: String? = null
        var otherState: String? = null
        var idState: Int? = null
        var stateFull: String? = null
        var stateShort: String? = null
        var zipCode: String? = null
        var scorecardAvailable: Int? = null
        var syncOutputAvailable: Int? = null
        var vectorAvailable: Int? = null
        var elevationAvailable: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var teeTimesAvailable: Int? = null
        var classification: String? = null
        var idLanguage: Int? = null
        var favoriteCourse: Int? = null
        var meterElevationAvailable: Int? = null
        // Fails if the next token is not the start of an object, so a top-level array or primitive
        // is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name on a match and returns its index in options; for an
            // unknown key it returns -1 without consuming the name, which is why the -1 branch
            // must call skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, nested objects and arrays included, leaves the
                    // reader on the next name, so extra fields are ignored rather than failing the
                    // parse.
                    reader.skipValue()
                }
                0 -> {
                    // A present but null id_course fails here with the reader's path, rather than
                    // being treated later as a missing key.
                    idCourse = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idCourse",
                        "id_course", reader)
                }
                1 -> {
                    active = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "active", reader)
                }
                2 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    city = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    idCountry = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    countryFull = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    countryShort = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    courseName = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    gpsAvailable = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    layoutHoles = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    layoutTotalHoles = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    layoutName = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    otherState = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    idState = nullableIntAdapter.fromJson(reader)
                }
                16 -> {
                    stateFull = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    stateShort = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    scorecardAvailable = nullableIntAdapter.fromJson(reader)
                }
                20 -> {
                    syncOutputAvailable = nullableIntAdapter.fromJson(reader)
                }
                21 -> {
                    vectorAvailable = nullableIntAdapter.fromJson(reader)
                }
                22 -> {
                    elevationAvailable = nullableIntAdapter.fromJson(reader)
                }
                23 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                }
                24 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                }
                25 -> {
                    // Unlike the other availability flags, this one is required, so it uses the
                    // non-null int delegate and rejects null just as id_course and active do.
                    teeTimesAvailable = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "teeTimesAvailable",
                        "teeTimesAvailable", reader)
                }
                26 -> {
                    classification = nullableStringAdapter.fromJson(reader)
                }
                27 -> {
                    idLanguage = nullableIntAdapter.fromJson(reader)
                }
                28 -> {
                    favoriteCourse = nullableIntAdapter.fromJson(reader)
                }
                29 -> {
                    // The JSON key starts with a digit, which a Kotlin identifier cannot, so the
                    // value is stored under meterElevationAvailable.
                    meterElevationAvailable = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace once hasNext is false; only after that are the collected
        // values turned into a DTO.
        reader.endObject()
        // Optional fields pass through as read, or as null when absent; for example
        // {"id_course":"7","active":1,"teeTimesAvailable":0} yields a DTO with only those three
        // set, while dropping teeTimesAvailable from that input throws missingProperty here.
        return CourseDTO(
            idCourse = idCourse ?: throw Util.missingProperty("idCourse", "id_course", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader),
            address1 = address1,
            address2 = address2,
            city = city,
            idCountry = idCountry,
            countryFull = countryFull,
            countryShort = countryShort,
            courseName = courseName,
            email = email,
            gpsAvailable = gpsAvailable,
            layoutHoles = layoutHoles,
            layoutTotalHoles = layoutTotalHoles,
            layoutName = layoutName,
            otherState = otherState,
            idState = idState,
            stateFull = stateFull,
            stateShort = stateShort,
            zipCode = zipCode,
            scorecardAvailable = scorecardAvailable,
            syncOutputAvailable = syncOutputAvailable,
            vectorAvailable = vectorAvailable,
            elevationAvailable = elevationAvailable,
            latitude = latitude,
            longitude = longitude,
            teeTimesAvailable = teeTimesAvailable ?: throw
            Util.missingProperty("teeTimesAvailable", "teeTimesAvailable", reader),
            classification = classification,
            idLanguage = idLanguage,
            favoriteCourse = favoriteCourse,
            meterElevationAvailable = meterElevationAvailable
        )
    }

    /**
     * Writes the properties in the same order as options, each name followed by its value through
     * the matching delegate. For a null optional value the delegate writes a JSON null, and
     * whether that key then appears in the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: CourseDTO?) {
        if (value_ == null) {
            // This adapter has no representation for a null course, so that case has to be handled
            // outside it by nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_course")
        stringAdapter.toJson(writer, value_.idCourse)
        writer.name("active")
        intAdapter.toJson(writer, value_.active)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("id_country")
        nullableIntAdapter.toJson(writer, value_.idCountry)
        writer.name("countryFull")
        nullableStringAdapter.toJson(writer, value_.countryFull)
        writer.name("countryShort")
        nullableStringAdapter.toJson(writer, value_.countryShort)
        writer.name("courseName")
        nullableStringAdapter.toJson(writer, value_.courseName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("gpsAvailable")
        nullableIntAdapter.toJson(writer, value_.gpsAvailable)
        writer.name("layoutHoles")
        nullableIntAdapter.toJson(writer, value_.layoutHoles)
        writer.name("layoutTotalHoles")
        nullableIntAdapter.toJson(writer, value_.layoutTotalHoles)
        writer.name("layoutName")
        nullableStringAdapter.toJson(writer, value_.layoutName)
        writer.name("otherState")
        nullableStringAdapter.toJson(writer, value_.otherState)
        writer.name("id_state")
        nullableIntAdapter.toJson(writer, value_.idState)
        writer.name("stateFull")
        nullableStringAdapter.toJson(writer, value_.stateFull)
        writer.name("stateShort")
        nullableStringAdapter.toJson(writer, value_.stateShort)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("scorecardAvailable")
        nullableIntAdapter.toJson(writer, value_.scorecardAvailable)
        writer.name("syncOutputAvailable")
        nullableIntAdapter.toJson(writer, value_.syncOutputAvailable)
        writer.name("vectorAvailable")
        nullableIntAdapter.toJson(writer, value_.vectorAvailable)
        writer.name("elevationAvailable")
        nullableIntAdapter.toJson(writer, value_.elevationAvailable)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("teeTimesAvailable")
        intAdapter.toJson(writer, value_.teeTimesAvailable)
        writer.name("classification")
        nullableStringAdapter.toJson(writer, value_.classification)
        writer.name("id_language")
        nullableIntAdapter.toJson(writer, value_.idLanguage)
        writer.name("favoriteCourse")
        nullableIntAdapter.toJson(writer, value_.favoriteCourse)
        // Written back under the digit-prefixed key, so a round trip through fromJson restores
        // meterElevationAvailable.
        writer.name("1meterElevationAvailable")
        nullableIntAdapter.toJson(writer, value_.meterElevationAvailable)
        writer.endObject()
    }
}
