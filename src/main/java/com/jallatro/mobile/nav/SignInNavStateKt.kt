/*
 * JvmName makes Java callers find these string constants on class SignInNavStateKt.
 */
@file:JvmName("SignInNavStateKt")

package com.jallatro.mobile.nav

const val SIGN_IN_NAV_STATE = "signInNavState"

const val EMAIL = "email"
