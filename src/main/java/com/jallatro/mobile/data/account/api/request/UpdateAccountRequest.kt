/*
 * Body of the update call, pairing the nested profile fields with an avatar string that may be
 * null.
 */
package com.jallatro.mobile.data.account.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountRequest(
    @Json(name = "fields")
    var fields: UpdateAccountRequestFields,

    @Json(name = "avatar")
    var avatar: String?,
)
