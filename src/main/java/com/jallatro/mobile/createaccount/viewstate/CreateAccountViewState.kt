package com.jallatro.mobile.createaccount.viewstate

import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState

/**
 * UI State represented within the Create Account Screen
 * @param passwordField for password text field within create account screen
 * @param emailField for email text field within create account screen
 * @param firstNameField for first name text field within create account screen
 * @param lastNameField for last name text field within create account screen
 * @param showLoading for showing loading state
 * @param showNetworkError for showing a network error
 */
data class CreateAccountViewState(
        val passwordField: StyledTextFieldViewState = StyledTextFieldViewState(),
        val emailField: StyledTextFieldViewState = StyledTextFieldViewState(),
        val firstNameField: StyledTextFieldViewState = StyledTextFieldViewState(),
        val lastNameField: StyledTextFieldViewState = StyledTextFieldViewState(),
        val showLoading: Boolean = false,
        val showNetworkError: Boolean = false,
)
