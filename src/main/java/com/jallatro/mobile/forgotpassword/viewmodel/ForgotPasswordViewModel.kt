/*
 * Keeps the forgot-password screen state in Compose state and updates it from email edits and the
 * send action. onEmailChange revalidates the field on every change. onSendPressed logs an event,
 * then collects the reset flow in viewModelScope, turning Loading, Failed and Success into new
 * view states and navigating to sign-in on success. sendScreenViewEvent logs the screen view on
 * its own.
 */
package com.jallatro.mobile.forgotpassword.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.util.isValidEmail
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import com.jallatro.mobile.forgotpassword.usecase.ForgotPasswordUseCase
import com.jallatro.mobile.forgotpassword.viewstate.ForgotPasswordViewState
import com.jallatro.mobile.nav.Route
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val sendEventUseCase: SendEventUseCase,
) : ViewModel() {
    /**
     * Compose recomposes on each reassignment, so every update builds a copy and assigns it
     * instead of changing fields in place.
     */
    private var _forgotPasswordViewState by mutableStateOf(ForgotPasswordViewState())
    val forgotPasswordViewState get() = _forgotPasswordViewState

    fun onEmailChange(text: String) {
        // A blank entry shows neither an error nor the valid icon. Any edit also clears
        // showNetworkError, so an earlier failure message disappears.
        _forgotPasswordViewState = _forgotPasswordViewState.copy(
            emailField = _forgotPasswordViewState.emailField.copy(
                showError = text.isNotBlank() && !text.isValidEmail(),
                showValidIcon = text.isValidEmail(),
                text = text
            ),
            showNetworkError = false,
        )
    }

    fun onSendPressed(navigateTo: (String,String) -> Unit) {
        // Send event
        sendPasswordResetEvent()

        // Start Use Case
        viewModelScope.launch {
            // The email is read when the coroutine starts, and the flow does nothing until
            // collect() below subscribes to it.
            forgotPasswordUseCase(_forgotPasswordViewState.emailField.text)
                .onEach { signInRepositoryResult ->
                    _forgotPasswordViewState = when {
                        // A failure marks the email field in error, shows the network error and
                        // hides the spinner.
                        signInRepositoryResult is SignInRepositoryResult.Failed -> {
                            _forgotPasswordViewState.copy(
                                emailField = _forgotPasswordViewState.emailField.copy(
                                    showError = true,
                                ),
                                showLoading = false,
                                showNetworkError = true,
                            )
                        }
                        signInRepositoryResult == SignInRepositoryResult.Loading -> _forgotPasswordViewState.copy(
                            showLoading = true
                        )
                        signInRepositoryResult == SignInRepositoryResult.Success -> {
                            navigateTo(Route.SignIn.route + "/RESET_PASSWORD_SENT/" + _forgotPasswordViewState.emailField.text, Route.ForgotPassword.route)
                            _forgotPasswordViewState.copy(showLoading = false,)
                        }
                        else -> _forgotPasswordViewState.copy(showLoading = false,)
                    }
                }.collect()
        }
    }

    fun sendScreenViewEvent() {
        viewModelScope.launch {
            sendEventUseCase(
                "Password Reset Viewed",
                mapOf("Page" to "App Launch"),
            )
        }
    }

    /**
     * Called before the reset request starts, so it runs whatever the request's outcome.
     */
    private fun sendPasswordResetEvent() {
        sendEventUseCase(
            "Password Reset",
            mapOf("Page" to "App Launch"),
        )
    }
}
