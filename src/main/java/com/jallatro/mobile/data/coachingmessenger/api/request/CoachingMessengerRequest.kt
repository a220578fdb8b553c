/*
 * A request type with no properties, so it carries no data.
 */
package com.jallatro.mobile.data.coachingmessenger.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoachingMessengerRequest
