/*
 * Shows the form that sets a new password from a mailed reset link, then sends the user back to
 * sign-in. The screen reads the link's key and email from the intent stored in the back-stack
 * entry and hands them to the view model once. It then renders whatever view state the model
 * exposes and sends each text change back through the model's change handlers. Submitting or
 * retrying calls onUpdatePressed with a callback that routes to sign-in with a reset-success
 * marker, while the close icon and Cancel route to plain sign-in. Both routes pop this screen off
 * the back stack.
 */
package com.jallatro.mobile.updatepasswordfrommail

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding18
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding54
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size28
import com.jallatro.mobile.common.theme.size36
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.common.view.GolfBallBackgroundImage
import com.jallatro.mobile.common.view.InformationCell
import com.jallatro.mobile.common.view.LoadingIndicator
import com.jallatro.mobile.common.view.Logo
import com.jallatro.mobile.common.view.PasswordTextField
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.SecondaryButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.topnav.view.TOP_BAR_HEIGHT

private const val TAG = "UpdatePasswordScreen"

@Composable
fun UpdatePasswordFromMailScreen(
    navController: NavHostController,
    email: String = navController.mailLinkParameter("email"),
    key: String = navController.mailLinkParameter("key"),
    model: UpdatePasswordFromMailViewModel = hiltViewModel()
        ) {
    val focusManager = LocalFocusManager.current
    // The destructured FocusRequester is remembered, so the same instance links the first field's
    // keyboard action to the second field's focusRequester modifier across recompositions.
    val (passwordFocusRequester) = remember { FocusRequester.createRefs() }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()

    // Keyed on Unit, this runs once when the screen enters composition. The link values reach the
    // model once, even though the default arguments are read again on each recomposition; without
    // a link both values are "".
    LaunchedEffect(Unit) {
        model.key = key
        model.email = email
    }

    // This is read again on each recomposition, and it drives every field, the button states and
    // the loading overlay below.
    val updatePasswordViewState = model.updatePasswordViewStateFlow

    GolfBallBackgroundImage()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // CenterEnd alignment stacks the close control over the logo at the trailing edge, and the
        // control's height matches the top bar.
        Box(modifier = Modifier.padding(top = padding10),
            contentAlignment = Alignment.CenterEnd) {
            Logo()
            Box(
                modifier = Modifier
                    .clickable {
                        // The keyboard is hidden before leaving, so it does not stay open over the
                        // sign-in screen.
                        softwareKeyboardController?.hide()
                        navigateSignInWithoutReset(navController)
                    }
                    .height(TOP_BAR_HEIGHT)
                    .padding(end = padding16),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_white_circle),
                    contentDescription = null,
                    modifier = Modifier.size(size36),
                    tint = Color.White
                )
            }
        }
        // heading() marks the title as a heading for accessibility services.
        Text(
            text = stringResource(id = R.string.update_password),
            modifier = Modifier.padding(bottom = padding4).semantics { heading() },
            color = Color.White,
            fontWeight = FontWeight.Black,
            style = MaterialTheme.typography.h5
        )
        Divider(modifier = Modifier
            .background(silverTree)
            .width(size28)
        )
        Spacer(modifier = Modifier.padding(top = padding54))
        // Retry makes the same onUpdatePressed call with the same navigation callback as the
        // primary button.
        if (updatePasswordViewState.showNetworkError) {
            InformationCell(
                actionText = stringResource(id = R.string.retry),
                message = stringResource(id = R.string.generic_error_message),
                iconTint = null,
                isError = true,
                onAction = {
                    model.onUpdatePressed {
                        softwareKeyboardController?.hide()
                        navigateSignIn(navController, email)
                    }
                }
            )
        }
        Spacer(modifier = Modifier.padding(top = padding18))
        // While the network error cell is visible, this field gets no error text (see
        // getNewPasswordErrorText). Its keyboard action moves focus into the confirm field.
        PasswordTextField(
            errorText = getNewPasswordErrorText(updatePasswordViewState.showNetworkError),
            hintText = stringResource(id = R.string.update_password_new_password),
            action = { passwordFocusRequester.requestFocus() },
            onValueChange = model::onNewPasswordChange,
            isError = updatePasswordViewState.newPasswordField.showError,
            showValidIcon = updatePasswordViewState.newPasswordField.showValidIcon,
            value = updatePasswordViewState.newPasswordField.text
        )
        // The focusRequester modifier ties this field to passwordFocusRequester. Its keyboard
        // action ends input by hiding the keyboard and clearing focus; it does not submit.
        PasswordTextField(
            modifier = Modifier
                .focusRequester(passwordFocusRequester)
                .padding(top = padding16),
            errorText = getConfirmPasswordErrorText(updatePasswordViewState.showNetworkError),
            hintText = stringResource(id = R.string.update_password_confirm_password),
            action = {
                softwareKeyboardController?.hide()
                focusManager.clearFocus()
            },
            onValueChange = model::onConfirmPasswordChange,
            isError = updatePasswordViewState.confirmPasswordField.showError,
            showValidIcon = updatePasswordViewState.confirmPasswordField.showValidIcon,
            value = updatePasswordViewState.confirmPasswordField.text
        )
        // The button is enabled only when the two texts are identical and both fields show their
        // valid icon. For example, "Secret12!" in both fields with valid icons enables it, while
        // "Secret12!" and "Secret13!" keep it disabled even if each is valid alone.
        PrimaryButton(
            modifier = Modifier.padding(start = padding16, top = padding24, end = padding16, bottom = padding16),
            text = stringResource(id = R.string.update_password),
            enabled = updatePasswordViewState.confirmPasswordField.text == updatePasswordViewState.newPasswordField.text
                    && updatePasswordViewState.confirmPasswordField.showValidIcon
                    && updatePasswordViewState.newPasswordField.showValidIcon,
            onClick = {
                softwareKeyboardController?.hide()
                focusManager.clearFocus()
                model.onUpdatePressed {
                    // Navigation happens only inside the callback handed to onUpdatePressed, so
                    // the screen leaves only when the model invokes it.
                    softwareKeyboardController?.hide()
                    navigateSignIn(navController, email)
                }
            },
        )
        // Cancel bypasses the model entirely, so no update request is made, and sign-in opens
        // without the reset marker.
        SecondaryButton(
            modifier = Modifier.padding(start = padding16, end = padding16, bottom = padding8),
            text = stringResource(id = R.string.cancel),
            onClick = {
                softwareKeyboardController?.hide()
                navigateSignInWithoutReset(navController)
            }
        )
    }
    // The indicator is emitted after the background and the column, so in a stacking parent it
    // draws over both when showLoading is true.
    LoadingIndicator(showLoading = updatePasswordViewState.showLoading)
}

fun navigateSignIn(navController: NavHostController, email: String = "") {
    // Retry success and update success land here, so the sign-in route carries
    // PASSWORD_RESET_SUCCESS. The close icon and Cancel use navigateSignInWithoutReset. The update
    // route is popped inclusively so Back cannot return to this screen.
    navController.navPopInclusive("${Route.SignIn.route}/PASSWORD_RESET_SUCCESS" + (if (email.isEmpty()) "" else "/$email"), Route.UpdatePasswordFromMail.route)
}

private fun navigateSignInWithoutReset(navController: NavHostController) {
    // This goes to the bare sign-in route and pops the update route inclusively, so Back from
    // sign-in cannot reopen this form.
    navController.navPopInclusive(Route.SignIn.route, Route.UpdatePasswordFromMail.route)
}

@Composable
private fun getErrorText(showNetworkError: Boolean): String? {
    return if (showNetworkError) null else stringResource(id = R.string.invalid_email_error_message)
}

@Composable
private fun getConfirmPasswordErrorText(showNetworkError: Boolean): String? {
    // It returns null while the network error cell is shown, so a failed request is not also
    // reported as a mismatch. Otherwise it returns the do-not-match message.
    return if (showNetworkError) null else stringResource(id = R.string.update_password_do_not_match_error_message)
}
@Composable
private fun getNewPasswordErrorText(showNetworkError: Boolean): String? {
    // This follows the same rule as the confirm field: null during a network error, otherwise the
    // password-requirement message.
    return if (showNetworkError) null else stringResource(id = R.string.update_password_requirement_error_message)
}

/**
 * A query parameter of the mail link (BASE_DEEP_LINK_URL + route + "?key=…&email=…") that opened
 * the current screen, or "" when it was not opened from a link.
 */
private fun NavHostController.mailLinkParameter(name: String): String =
    currentBackStackEntry?.arguments
        ?.let { BundleCompat.getParcelable(it, NavController.KEY_DEEP_LINK_INTENT, Intent::class.java) }
        ?.data?.getQueryParameter(name).orEmpty()
