/*
 * Two nullable integers read from the JSON keys duesoon and overdue.
 */
package com.jallatro.mobile.data.coachingmessenger.api.response

import com.squareup.moshi.Json

data class VIPFlags(
    @Json(name = "duesoon") val dueSoon: Int?,
    @Json(name = "overdue") val overdue: Int?
)
