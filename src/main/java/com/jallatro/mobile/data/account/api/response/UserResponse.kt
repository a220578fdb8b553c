/*
 * Models a user record whose JSON keys mostly differ from the Kotlin names, such as "ID" for id.
 * Every field is non-null, and all fields but id are strings, including date of birth and height.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(
  @Json(name = "avatar") val avatar: String,
  @Json(name = "first_name") val firstName: String,
  @Json(name = "ID") val id: Int,
  @Json(name = "last_name") val lastName: String,
  @Json(name = "user_dob") val userDob: String,
  @Json(name = "user_email") val userEmail: String,
  @Json(name = "user_gender") val userGender: String,
  @Json(name = "user_hand") val userHand: String,
  @Json(name = "user_height") val userHeight: String,
  @Json(name = "username") val username: String
)
