/*
 * Profile values sent under the request's fields key, each mapped to its snake_case JSON name.
 */
package com.jallatro.mobile.data.account.api.request

import com.squareup.moshi.Json

/**
 * All six properties, height and date of birth included, are non-null strings.
 */
data class UpdateAccountRequestFields(
    @Json(name = "first_name")
    var firstName: String,

    @Json(name = "last_name")
    var lastName: String,

    @Json(name = "user_gender")
    var userGender: String,

    @Json(name = "user_height")
    var userHeight: String,

    @Json(name = "user_dob")
    var userDob: String,

    @Json(name = "user_hand")
    var userHand: String,
)
