/*
 * Holds the request body for sending a subscription, which a Moshi-generated adapter writes and
 * reads under snake_case JSON names.
 */
package com.jallatro.mobile.data.gateway.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen uses the defaults when a key is absent, so a missing is_one_time or is_trial
 * becomes false. The non-null fields without defaults, such as price, must be present.
 */
@JsonClass(generateAdapter = true)
data class SendSubscriptionRequest(
  @Json(name = "email")
  var email: String,
  @Json(name = "members_token")
  var membersToken: String,
  @Json(name = "name")
  var name: String,
  @Json(name = "surname")
  var surname: String,
  @Json(name = "user_id")
  var userId: String,
  @Json(name = "transaction_id")
  var transactionId: String,
  @Json(name = "transaction_date")
  var transactionDate: String?,
  @Json(name = "transaction_token")
  var transactionToken: String?,
  @Json(name = "distinct_id")
  var distinctId: String?,
  @Json(name = "is_one_time")
  var isOneTime: Boolean? = false,
  @Json(name = "is_trial")
  var isTrial: Boolean? = false,
  @Json(name = "price")
  var price: Int,
  @Json(name = "product_id")
  var productId: Int
)
