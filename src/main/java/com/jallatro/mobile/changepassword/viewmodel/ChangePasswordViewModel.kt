/*
 * Holds the change-password form in a state flow and rebuilds it on every keystroke or visibility
 * toggle. Each edit re-runs isValidPassword so every field's error and valid-icon flags agree with
 * the others. Popup flags live apart, in the base class state set through nextState. Submitting
 * sends an analytics event first, then collects the use case's result flow in viewModelScope and
 * shows the success or wrong-password popup.
 */
package com.jallatro.mobile.changepassword.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.changepassword.vieweffect.ChangePasswordViewEffect
import com.jallatro.mobile.changepassword.viewstate.ChangePasswordViewState
import com.jallatro.mobile.common.util.isValidPassword
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.changepassword.repository.ChangePasswordRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.usecase.changepassword.ChangePasswordUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val sendEventUseCase: SendEventUseCase
) : BaseViewModel<ChangePasswordViewState, ChangePasswordViewEffect>() {

    /**
     * Field texts, visibility and validation flags live here, and each edit assigns a whole new
     * copy so collectors see it as a new value.
     */
    private val _changePasswordViewStateFlow = MutableStateFlow(ChangePasswordViewState())
    /**
     * Read-only view for the screen; only this class writes the mutable flow.
     */
    val changePasswordViewStateFlow: StateFlow<ChangePasswordViewState> = _changePasswordViewStateFlow.asStateFlow()

    /**
     * Starting state for the base class, built as a separate default instance.
     */
    override fun getInitialViewState(): ChangePasswordViewState = ChangePasswordViewState()

    fun onConfirmPasswordChange(text: String) {
        _changePasswordViewStateFlow.value = _changePasswordViewStateFlow.value.run {
            // Confirm is valid only if it equals the stored new password and also passes
            // isValidPassword, so two equal texts that the check rejects still show an error, not
            // the icon.
            val isValidConfirm = text == newPasswordField.text && text.isValidPassword()
            // The new-password flags are recomputed from its stored text too, and any network
            // error is cleared once the user edits.
            copy(
                confirmPasswordField = confirmPasswordField.copy(
                    text = text,
                    showError = text.isNotBlank() && !isValidConfirm,
                    showValidIcon = isValidConfirm
                ),
                newPasswordField = newPasswordField.copy(
                    showError = newPasswordField.text.isNotBlank() && !newPasswordField.text.isValidPassword(),
                    showValidIcon = newPasswordField.text.isValidPassword()
                ),
                showNetworkError = false
            )
        }
    }

    fun onNewPasswordChange(text: String) {
        _changePasswordViewStateFlow.value = _changePasswordViewStateFlow.value.run {
            // The confirm field is compared with the incoming text, so editing the new password
            // can flip confirm to an error: a confirm holding X stops matching once the new text
            // differs from X.
            val isValidConfirm = text == confirmPasswordField.text && confirmPasswordField.text.isValidPassword()
            copy(
                newPasswordField = newPasswordField.copy(
                    text = text,
                    showError = text.isNotBlank() && !text.isValidPassword(),
                    showValidIcon = text.isValidPassword()
                ),
                confirmPasswordField = confirmPasswordField.copy(
                    showError = confirmPasswordField.text.isNotBlank() && !isValidConfirm,
                    showValidIcon = isValidConfirm
                ),
                showNetworkError = false
            )
        }
    }

    fun onCurrPasswordChange(text: String) {
        _changePasswordViewStateFlow.value = _changePasswordViewStateFlow.value.run {
            val isValid = text.isValidPassword()
            copy(
                currPasswordField = currPasswordField.copy(text = text, showError = text.isNotBlank() && !isValid, showValidIcon = isValid),
                showNetworkError = false
            )
        }
    }

    fun onShowCurrPasswordPressed(showPassword: Boolean) {
        _changePasswordViewStateFlow.value = _changePasswordViewStateFlow.value.run {
            // The flag is stored as given: showing the password sets showPassword.
            copy(currPasswordField = currPasswordField.copy(showPassword = showPassword))
        }
    }

    fun onShowConfirmPasswordPressed(showPassword: Boolean) {
        _changePasswordViewStateFlow.value = _changePasswordViewStateFlow.value.run {
            copy(confirmPasswordField = confirmPasswordField.copy(showPassword = showPassword))
        }
    }

    fun onShowNewPasswordPressed(showPassword: Boolean) {
        _changePasswordViewStateFlow.value = _changePasswordViewStateFlow.value.run {
            copy(newPasswordField = newPasswordField.copy(showPassword = showPassword))
        }
    }

    /**
     * The reset event fires before the request whatever the outcome, and the passwords come from
     * the arguments, not from the stored field texts.
     */
    fun onChangePassword(newPassword: String, currentPassword: String) {
        sendPasswordResetEvent()
        viewModelScope.launch {
            val resp = changePasswordUseCase.invoke(newPassword, currentPassword)
            // Every emission of the use case flow is handled here; Loading changes nothing, so no
            // progress state is set.
            resp.collect { result ->
                when (result) {
                    is ChangePasswordRepositoryResult.Success -> {
                        // On success two analytics events go out, the preference update and then
                        // the password update, before the popup state changes.
                        sendEventUseCase.invoke(
                            "User Preferences Updated",
                            mapOf("Preference" to "Password")
                        )
                        sendPasswordResetSuccessEvent()
                        // Setting one popup clears the other, so this handler never leaves both
                        // the success and wrong-password popups set.
                        nextState { oldState -> oldState.copy(isConfirmPopShown = true, isWrongPasswordPopShown = false) }
                    }
                    is ChangePasswordRepositoryResult.Failed -> {
                        // A failure shows the wrong-password popup and clears the success popup.
                        nextState { oldState -> oldState.copy(isWrongPasswordPopShown = true, isConfirmPopShown = false) }
                    }
                    is ChangePasswordRepositoryResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Logs opening the password preference; sendPasswordScreenViewEvent logs a separate view event
     * for the profile reset page.
     */
    fun sendScreenViewEvent() {
        sendEventUseCase.invoke(
            "User Preferences Viewed",
            mapOf("Preference" to "Password")
        )
    }

    fun sendPasswordScreenViewEvent() {
        sendEventUseCase.invoke(
            "Password Reset Viewed",
            mapOf("Page" to "Profile")
        )
    }

    private fun sendPasswordResetEvent() {
        sendEventUseCase.invoke(
            "Password Reset",
            mapOf("Page" to "Profile")
        )
    }

    private fun sendPasswordResetSuccessEvent() {
        sendEventUseCase.invoke(
            "Password Updated",
            mapOf("Page" to "Profile")
        )
    }
}
