/*
 * Carries an account update's integer status and the list of updated fields, whose elements are
 * typed only as Any.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountData(
    @Json(name = "status")
    val status: Int,
    // All updated fields
    @Json(name = "updated_fields")
    val updatedFields: List<Any>,
)
