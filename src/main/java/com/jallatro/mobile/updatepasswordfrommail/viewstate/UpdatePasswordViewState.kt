/*
 * Immutable screen state with two password fields and loading and network-error flags; the
 * defaults describe an idle, empty form.
 */
package com.jallatro.mobile.updatepasswordfrommail.viewstate

import com.jallatro.mobile.common.viewstate.PasswordFieldViewState

data class UpdatePasswordViewState(
    val confirmPasswordField: PasswordFieldViewState = PasswordFieldViewState(),
    val newPasswordField: PasswordFieldViewState = PasswordFieldViewState(),
    val showLoading: Boolean = false,
    val showNetworkError: Boolean = false,
)
