package com.jallatro.mobile.changepassword.viewstate

import com.jallatro.mobile.common.viewstate.PasswordFieldViewState

/**
 * Class to store the current state of Change Password page.
 */
data class ChangePasswordViewState (

	val currPasswordField : PasswordFieldViewState = PasswordFieldViewState(),
	val confirmPasswordField : PasswordFieldViewState = PasswordFieldViewState(),
	val newPasswordField : PasswordFieldViewState = PasswordFieldViewState(),
	val showLoading : Boolean = false,
	val showNetworkError : Boolean = false,
	val isConfirmPopShown : Boolean = false,
	val isWrongPasswordPopShown : Boolean = false
)
