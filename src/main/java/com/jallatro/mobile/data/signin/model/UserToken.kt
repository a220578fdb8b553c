/*
 * A token string and its expiration time, which the local store saves separately.
 */
package com.jallatro.mobile.data.signin.model

data class UserToken(
    val token: String,
    val expirationTime: Long
)
