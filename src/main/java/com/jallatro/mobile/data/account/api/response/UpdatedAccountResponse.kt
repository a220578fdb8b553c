/*
 * Models the account-update reply: a string code and message around an UpdateAccountData payload,
 * all required.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatedAccountResponse(
  @Json(name = "code") val code: String,
  @Json(name = "data") val data: UpdateAccountData,
  @Json(name = "message") val message: String
)
