/*
 * Holds a user's profile fields as plain strings; only firstName and lastName can be reassigned.
 */
package com.jallatro.mobile.data.account.datasource.entities

data class User(
    val id: Int,
    val avatar: String,
    var firstName: String,
    var lastName: String,
    val userName: String,
    val email: String,
    val gender: String,
    val dob: String,
    val hand: String,
    val height: String,
)
