/*
 * Renders the change-password form: a title, an optional confirmation or wrong-password banner,
 * three password fields and a submit button. Two view-model flows feed it. viewStates decides
 * which banner shows, and changePasswordViewStateFlow supplies each field's text, visibility,
 * error and validity flags. Every edit and visibility toggle goes to a view-model callback, and
 * the field shows whatever text the next emitted state holds. Submitting hides the keyboard and
 * hands the new and current password texts to onChangePassword, while two analytics events are
 * sent once when the screen enters composition.
 */
package com.jallatro.mobile.changepassword.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.changepassword.viewmodel.ChangePasswordViewModel
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding28
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.PasswordTextFieldPreferencesMenu
import com.jallatro.mobile.common.view.PrimaryButton

/**
 * Screen entry point that gets its view model from Hilt by default. All of its input comes from
 * the view model's flows, and all of its output goes through view-model callbacks.
 */
@Composable
fun ChangePasswordScreen(
    navController: NavController,
    viewModel: ChangePasswordViewModel = hiltViewModel(),
) {
    val focusManager = LocalFocusManager.current
    // createRefs is destructured for its first requester only. remember keeps the same instance
    // across recompositions, so the focusRequester modifier and the Next callbacks always refer to
    // the same object.
    val (focusRequester) = remember { FocusRequester.createRefs() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Collected with lifecycle awareness, so updates stop while the lifecycle is below STARTED.
    // This state is read only for the two banner flags.
    val viewState = viewModel.viewStates.collectAsStateWithLifecycle()

    // The constant Unit key makes this run once per entry into composition rather than on every
    // recomposition. Leaving and re-entering the screen sends both events again.
    LaunchedEffect(Unit) {
        with(viewModel) {
            sendScreenViewEvent()
            sendPasswordScreenViewEvent()
        }
    }

    // Reading .value here subscribes this composable to the field state, so each emission
    // recomposes the whole screen body with fresh field data.
    val changePasswordViewState = viewModel.changePasswordViewStateFlow.collectAsState().value

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // imePadding shrinks the column by the keyboard's height, so the fields and button stay
        // above the soft keyboard when it opens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.change_password),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 32.dp)
                    .align(Alignment.Start),
                style = MaterialTheme.typography.h6.copy(
                    fontWeight = FontWeight.ExtraBold
                )
            )

            Spacer(modifier = Modifier.padding(top = padding28))

            // Success banner with a silverTree border, shown only while the view-state flag is
            // true.
            if (viewState.value.isConfirmPopShown) {
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .border(BorderStroke(2.dp, silverTree), RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.changed_password_confirmation),
                        modifier = Modifier.padding(padding24),
                        style = MaterialTheme.typography.body2.copy(
                            color = woodsmoke,
                            fontWeight = FontWeight.Normal
                        ),
                    )
                }
            }

            // The view model clears one popup's flag when it sets the other, so only one shows.
            if (viewState.value.isWrongPasswordPopShown) {
                // Same layout as the success banner, but with a red border to mark a rejected
                // current password.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .border(BorderStroke(2.dp, Color.Red), RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.wrong_password_popup),
                        modifier = Modifier.padding(padding24),
                        style = MaterialTheme.typography.body2.copy(
                            color = woodsmoke,
                            fontWeight = FontWeight.Normal
                        ),
                    )
                }
            }

            // The current-password field takes its error text from the new-password helper.
            // Whether that text is displayed depends on showErrorState, and it is null whenever
            // showNetworkError is true.
            PasswordTextFieldPreferencesMenu(
                errorMsg = getNewPasswordErrorText(changePasswordViewState.showNetworkError),
                labelText = stringResource(id = R.string.curr_password),
                onKeyboardNextActionClick = { focusRequester.requestFocus() },
                onPasswordValueChange = { viewModel.onCurrPasswordChange(it) },
                showPassword = { viewModel.onShowCurrPasswordPressed(it) },
                showErrorState = changePasswordViewState.currPasswordField.showError,
                showPasswordState = changePasswordViewState.currPasswordField.showPassword,
                showValidPasswordIconState = changePasswordViewState.currPasswordField.showValidIcon,
                passwordValue = changePasswordViewState.currPasswordField.text,
            )

            PasswordTextFieldPreferencesMenu(
                modifier = Modifier.padding(top = padding16),
                errorMsg = getNewPasswordErrorText(changePasswordViewState.showNetworkError),
                labelText = stringResource(id = R.string.update_password_new_password),
                onKeyboardNextActionClick = { focusRequester.requestFocus() },
                onPasswordValueChange = { viewModel.onNewPasswordChange(it) },
                showPassword = { viewModel.onShowNewPasswordPressed(it) },
                showErrorState = changePasswordViewState.newPasswordField.showError,
                showPasswordState = changePasswordViewState.newPasswordField.showPassword,
                showValidPasswordIconState = changePasswordViewState.newPasswordField.showValidIcon,
                passwordValue = changePasswordViewState.newPasswordField.text,
            )

            // Last field, so its Next action hides the keyboard and clears focus instead of moving
            // on. The requester is attached before the padding.
            PasswordTextFieldPreferencesMenu(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .padding(top = padding16),
                errorMsg = getConfirmPasswordErrorText(changePasswordViewState.showNetworkError),
                labelText = stringResource(id = R.string.update_password_confirm_password),
                onKeyboardNextActionClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
                onPasswordValueChange = { viewModel.onConfirmPasswordChange(it) },
                showPassword = { viewModel.onShowConfirmPasswordPressed(it) },
                showErrorState = changePasswordViewState.confirmPasswordField.showError,
                showPasswordState = changePasswordViewState.confirmPasswordField.showPassword,
                showValidPasswordIconState = changePasswordViewState.confirmPasswordField.showValidIcon,
                passwordValue = changePasswordViewState.confirmPasswordField.text,
            )

            PrimaryButton(
                modifier = Modifier.padding(
                    start = padding16,
                    top = padding24,
                    end = padding16,
                    bottom = padding16
                ),
                enabled = changePasswordViewState.confirmPasswordField.text == changePasswordViewState.newPasswordField.text
                        && changePasswordViewState.confirmPasswordField.showValidIcon
                        && changePasswordViewState.newPasswordField.showValidIcon,
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    viewModel.onChangePassword(
                        changePasswordViewState.newPasswordField.text,
                        changePasswordViewState.currPasswordField.text
                    )
                },
                text = stringResource(id = R.string.update_password)
            )
        }
    }
}

@Composable
private fun getConfirmPasswordErrorText(showNetworkError: Boolean) =
    if (showNetworkError) {
        null
    } else {
        // Shown only when the field's showErrorState is also true. The text itself is always the
        // mismatch message.
        stringResource(id = R.string.update_password_do_not_match_error_message)
    }

/**
 * Works the same way as the confirm helper, but returns the password-requirement message. Both the
 * current-password and new-password fields use it.
 */
@Composable
private fun getNewPasswordErrorText(showNetworkError: Boolean) =
    if (showNetworkError) {
        // A null error message means the field has no error text to display while a network error
        // is flagged.
        null
    } else {
        stringResource(id = R.string.update_password_requirement_error_message)
    }
