/*
 * Immutable forgot-password screen state: the email field plus loading and network-error flags,
 * all defaulted.
 */
package com.jallatro.mobile.forgotpassword.viewstate

import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState

data class ForgotPasswordViewState(
    val emailField: StyledTextFieldViewState = StyledTextFieldViewState(),
    val showLoading: Boolean = false,
    val showNetworkError: Boolean = false
)
