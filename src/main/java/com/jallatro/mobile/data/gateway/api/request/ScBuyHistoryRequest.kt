/*
 * Body of the purchase history check call: an integer product id and a string user id.
 */
package com.jallatro.mobile.data.gateway.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScBuyHistoryRequest(
    @Json(name = "product_id") var productId: Int,
    @Json(name = "user_id") var userId: String
)
