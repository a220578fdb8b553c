/*
 * Body for the password call; email may be omitted and defaults to empty.
 */
package com.jallatro.mobile.data.onboarding.api

data class UpdatePasswordRequest(
    val email: String = "",
    val password: String,
    val key: String
)
