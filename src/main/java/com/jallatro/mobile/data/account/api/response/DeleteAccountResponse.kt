/*
 * Top-level delete-account reply: string code and message plus a nested DeleteAccountData, all
 * required.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponse(
    @Json(name = "code") val code: String,
    @Json(name = "data") val data: DeleteAccountData,
    @Json(name = "message") val message: String,
)
