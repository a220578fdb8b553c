/*
 * Holds an id and three boolean flags, one per membership.
 */
package com.jallatro.mobile.data.account.datasource.entities

data class Memberships(
    val id: Int,
    val scratchClub: Boolean,
    val vipCoaching: Boolean,
    val swingfixAI: Boolean
)
