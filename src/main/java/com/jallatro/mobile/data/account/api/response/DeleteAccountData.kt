/*
 * Carries the integer status nested under "data" in a delete-account reply.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountData(
    @Json(name = "status") val status: Int,
)
