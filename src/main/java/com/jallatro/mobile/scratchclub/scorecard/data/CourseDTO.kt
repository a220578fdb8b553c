/*
 * Holds one course record decoded from JSON by a Moshi-generated adapter, with each property bound
 * to its JSON key, and copies a subset of it into a CourseObjDto for use elsewhere.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails decoding when id_course, active or teeTimesAvailable is absent or
 * null, because those properties are non-null; every other property simply becomes null. Flag-like
 * fields stay raw Ints, so nothing converts them to Boolean here. The JSON key
 * 1meterElevationAvailable starts with a digit and cannot be a plain Kotlin name, so it is read
 * into meterElevationAvailable.
 */
@JsonClass(generateAdapter = true)
data class CourseDTO(
    @Json(name = "id_course")             val idCourse: String,
    @Json(name = "active")               val active: Int,
    @Json(name = "address1")             val address1: String?,
    @Json(name = "address2")             val address2: String?,
    @Json(name = "city")                 val city: String?,
    @Json(name = "id_country")           val idCountry: Int?,
    @Json(name = "countryFull")          val countryFull: String?,
    @Json(name = "countryShort")         val countryShort: String?,
    @Json(name = "courseName")           val courseName: String?,
    @Json(name = "email")                val email: String?,
    @Json(name = "gpsAvailable")         val gpsAvailable: Int?,
    @Json(name = "layoutHoles")          val layoutHoles: Int?,
    @Json(name = "layoutTotalHoles")     val layoutTotalHoles: Int?,
    @Json(name = "layoutName")           val layoutName: String?,
    @Json(name = "otherState")           val otherState: String?,
    @Json(name = "id_state")             val idState: Int?,
    @Json(name = "stateFull")            val stateFull: String?,
    @Json(name = "stateShort")           val stateShort: String?,
    @Json(name = "zipCode")              val zipCode: String?,
    @Json(name = "scorecardAvailable")   val scorecardAvailable: Int?,
    @Json(name = "syncOutputAvailable")  val syncOutputAvailable: Int?,
    @Json(name = "vectorAvailable")      val vectorAvailable: Int?,
    @Json(name = "elevationAvailable")   val elevationAvailable: Int?,
    @Json(name = "latitude")             val latitude: Double?,
    @Json(name = "longitude")            val longitude: Double?,
    @Json(name = "teeTimesAvailable")    val teeTimesAvailable: Int,
    @Json(name = "classification")       val classification: String?,
    @Json(name = "id_language")          val idLanguage: Int?,
    @Json(name = "favoriteCourse")       val favoriteCourse: Int?,
    @Json(name = "1meterElevationAvailable") val meterElevationAvailable: Int?,
) {
    // Copies six fields unchanged, with nulls passed through. The hole count comes from
    // layoutTotalHoles rather than layoutHoles, so a record with layoutHoles 9 and
    // layoutTotalHoles 18 yields courseNumHoles 18.
    fun toCourseObjDto() = CourseObjDto(
        idCourse    = idCourse,
        courseName  = courseName,
        city        = city,
        stateShort  = stateShort,
        countryShort = countryShort,
        courseNumHoles = layoutTotalHoles,
    )
}
