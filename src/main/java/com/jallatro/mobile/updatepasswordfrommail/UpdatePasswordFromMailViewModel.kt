/*
 * Drives a form that sets a new password for the account identified by key and email, and sends it
 * through UpdatePasswordUseCase. Each text handler rebuilds both fields from one snapshot, so the
 * error and valid-icon flags of both fields follow the latest texts together. onUpdatePressed
 * collects the use case's flow and maps loading, failure and success to state. Success also sends
 * a "Password Updated" event and calls the navigate callback.
 */
package com.jallatro.mobile.updatepasswordfrommail

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jallatro.mobile.common.util.isValidPassword
import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.updatepasswordfrommail.usecase.UpdatePasswordUseCase
import com.jallatro.mobile.updatepasswordfrommail.viewstate.UpdatePasswordViewState

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class UpdatePasswordFromMailViewModel @Inject constructor(
    private val updatePasswordUseCase: UpdatePasswordUseCase,
    private val sendEventUseCase: SendEventUseCase,
) : ViewModel() {
    /**
     * onUpdatePressed passes both values to the use case as they are, so callers must set them
     * before the update is pressed.
     */
    var key: String = ""
    var email: String = ""

    /**
     * Compose snapshot state: a composable reading the getter recomposes on change, and every
     * handler replaces the whole value with a copy.
     */
    private val _updatePasswordViewStateFlow = mutableStateOf(UpdatePasswordViewState())
    val updatePasswordViewStateFlow: UpdatePasswordViewState
        get() = _updatePasswordViewStateFlow.value

    fun onConfirmPasswordChange(text: String) {
        val viewState = updatePasswordViewStateFlow
        // The confirmation is valid only if it equals the stored new password and passes
        // isValidPassword. An empty confirmation gives false, yet the isNotBlank guard keeps its
        // error off.
        val confirmationPasswordMatchPassword = text == viewState.newPasswordField.text && text.isValidPassword()
        // The new-password flags are recomputed from its stored text, and any network error is
        // cleared once the user edits.
        _updatePasswordViewStateFlow.value = viewState.copy(
            confirmPasswordField = viewState.confirmPasswordField.copy(
                showError = text.isNotBlank() && confirmationPasswordMatchPassword.not(),
                showValidIcon = confirmationPasswordMatchPassword,
                text = text
            ),
            newPasswordField = viewState.newPasswordField.copy(
                showError = viewState.newPasswordField.text.isNotBlank() && viewState.newPasswordField.text.isValidPassword().not(),
                showValidIcon = viewState.newPasswordField.text.isValidPassword(),
            ),
            showNetworkError = false
        )
    }

    fun onNewPasswordChange(text: String) {
        val viewState = updatePasswordViewStateFlow
        // Mirrors onConfirmPasswordChange. Testing validity on the stored confirmation is
        // equivalent, since a match requires both texts to be equal.
        val confirmationPasswordMatchPassword = text == viewState.confirmPasswordField.text && viewState.confirmPasswordField.text.isValidPassword()
        _updatePasswordViewStateFlow.value = viewState.copy(
            newPasswordField = viewState.newPasswordField.copy(
                showError = text.isNotBlank() && text.isValidPassword().not(),
                showValidIcon = text.isValidPassword(),
                text = text
            ),
            confirmPasswordField = viewState.confirmPasswordField.copy(
                showError = viewState.confirmPasswordField.text.isNotBlank() && confirmationPasswordMatchPassword.not(),
                showValidIcon = confirmationPasswordMatchPassword
            ),
            showNetworkError = false
        )
    }

    fun onShowConfirmPasswordPressed(showPassword: Boolean) {
        val viewState = updatePasswordViewStateFlow
        // Stores the negation of the argument and leaves the new-password field's visibility
        // unchanged.
        _updatePasswordViewStateFlow.value = viewState.copy(
            confirmPasswordField = viewState.confirmPasswordField.copy(
                showPassword = showPassword.not()
            )
        )
    }

    fun onUpdatePressed(navigate: () -> Unit) {
        viewModelScope.launch {
            // This snapshot is taken once, and every result below copies from it. Edits made while
            // the request runs are overwritten by the next result.
            val viewState = updatePasswordViewStateFlow

            // The confirmation text is sent. collect() with no action only drives onEach through
            // each emitted result.
            updatePasswordUseCase.invoke(key, email, viewState.confirmPasswordField.text).onEach { result ->
                when (result) {
                    OnBoardingRepositoryResult.Loading -> _updatePasswordViewStateFlow.value =
                        viewState.copy(showLoading = true)

                    is OnBoardingRepositoryResult.Failed -> _updatePasswordViewStateFlow.value = viewState.copy(
                        confirmPasswordField = viewState.confirmPasswordField.copy(showError = true),
                        newPasswordField = viewState.newPasswordField.copy(showError = true),
                        showLoading = false,
                        showNetworkError = true
                    )

                    // The event coroutine is launched without being awaited, so navigate runs at
                    // once. Loading is cleared only after navigation.
                    OnBoardingRepositoryResult.Success -> {
                        sendPasswordResetSuccessEvent()
                        navigate()
                        _updatePasswordViewStateFlow.value =
                            viewState.copy(showLoading = false)
                    }
                }
            }.collect()
        }
    }

    /**
     * Public only for tests, this sends a fixed event name with a fixed page property.
     */
    @VisibleForTesting
    fun sendPasswordResetSuccessEvent() {
        viewModelScope.launch {
            sendEventUseCase.invoke(
                eventName = "Password Updated",
                mapOf("Page" to "App Launch")
            )
        }
    }
}
