/*
 * Holds an account's two navigation lists, keyed in JSON by hyphenated names instead of camel
 * case.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Navigation(
    @Json(name = "account-navigation")
    val accountNavigation: List<AccountNavigation>,
    @Json(name = "footer-navigation")
    val footerNavigation: List<FooterNavigation>,
)
