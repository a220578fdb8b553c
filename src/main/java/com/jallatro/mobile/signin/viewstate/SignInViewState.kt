/*
 * Immutable snapshot of the sign-in form's field states and display flags; because it is a data
 * class, changes are made by copying with new values.
 */
package com.jallatro.mobile.signin.viewstate

import com.jallatro.mobile.common.viewstate.PasswordFieldViewState
import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState

/**
 * The defaults give an idle form with every flag false, so calling the constructor with no
 * arguments yields the starting state.
 */
data class SignInViewState (
    val emailField: StyledTextFieldViewState = StyledTextFieldViewState(),
    val isRememberMeChecked: Boolean = false,
    val passwordField: PasswordFieldViewState = PasswordFieldViewState(),
    val showLoading: Boolean = false,
    val showUserNotFound: Boolean = false,
    val showInvalidPassword: Boolean = false,
    val errorMessage: String = ""
)
