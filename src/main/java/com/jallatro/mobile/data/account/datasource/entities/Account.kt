/*
 * Bundles an account's user profile, memberships, purchased items and survey responses.
 */
package com.jallatro.mobile.data.account.datasource.entities

data class Account(
    val id: Int,
    val user: User,
    val memberships: Memberships,
    val purchasedItems: List<String>,
    var surveyResponse: List<String>
)
