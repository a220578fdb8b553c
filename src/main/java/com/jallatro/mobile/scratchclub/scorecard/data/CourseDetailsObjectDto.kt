/*
 * Holds one course-details object decoded from JSON with Moshi. Each @Json name maps a JSON key to
 * its property. Every property is nullable, so a key that is missing or null in the payload comes
 * through as null rather than failing the decode. Callers must check each field before use.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi's codegen builds the adapter for this class, so decoding does
 * not use reflection. The JSON key "class" maps to courseClass because class is a Kotlin keyword.
 * Watch the types: id_course is read as a String, while id_country and id_language are read as
 * Int.
 */
@JsonClass(generateAdapter = true)
data class CourseDetailsObjectDto(
    @Json(name = "id_course") val idCourse: String?,
    @Json(name = "active") val active: Boolean?,
    @Json(name = "address1") val address1: String?,
    @Json(name = "address2") val address2: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "id_country") val idCountry: Int?,
    @Json(name = "id_countryDefaultLanguage") val idCountryDefaultLanguage: Int?,
    @Json(name = "countryFull") val countryFull: String?,
    @Json(name = "countryShort") val countryShort: String?,
    @Json(name = "courseName") val courseName: String?,
    @Json(name = "dressCode") val dressCode: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "gpsAvailable") val gpsAvailable: Boolean?,
    @Json(name = "layoutHoles") val layoutHoles: Int?,
    @Json(name = "layoutTotalHoles") val layoutTotalHoles: Int?,
    @Json(name = "layoutName") val layoutName: String?,
    @Json(name = "otherState") val otherState: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "seasonal") val seasonal: Boolean?,
    @Json(name = "url") val url: String?,
    @Json(name = "zipCode") val zipCode: String?,
    @Json(name = "recommendRating") val recommendRating: Double?,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "id_language") val idLanguage: Int?,
    @Json(name = "class") val courseClass: String?,
    @Json(name = "stateShort") val stateShort: String?
)
