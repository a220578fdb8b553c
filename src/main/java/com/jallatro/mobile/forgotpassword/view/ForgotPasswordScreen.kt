/*
 * Builds the forgot-password form from the view model's forgotPasswordViewState. The email field,
 * the error cell, the send button's enabled flag and the loading indicator all read that state.
 * Every edit or send goes back to the view model through onEmailChange or onSendPressed. Close and
 * Cancel pop the back stack directly. Sending hands the view model a NavPopInclusiveFunction built
 * from the controller. A screen-view event is sent once as the screen enters composition.
 */
package com.jallatro.mobile.forgotpassword.view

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.jallatro.mobile.common.view.GolfBallBackgroundImage
import com.jallatro.mobile.common.view.InformationCell
import com.jallatro.mobile.common.view.LoadingIndicator
import com.jallatro.mobile.common.view.Logo
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.SecondaryButton
import com.jallatro.mobile.common.view.StyledTextField
import com.jallatro.mobile.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.jallatro.mobile.nav.topnav.view.TOP_BAR_HEIGHT
import com.jallatro.mobile.signin.view.NavPopInclusiveFunction

/**
 * Asks for the account's email and has a password reset mail sent to it; on success the sign-in
 * screen opens with the reset-sent notice. Close and Cancel go back to the previous screen.
 */
@Composable
fun ForgotPasswordScreen(
    navController: NavHostController,
    viewModel: ForgotPasswordViewModel = hiltViewModel()
) {
    val focusManager = LocalFocusManager.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    val viewState = viewModel.forgotPasswordViewState

    // Keyed on Unit, so the screen-view event is sent once each time the screen enters composition
    // and not again on recompositions.
    LaunchedEffect(Unit) {
        viewModel.sendScreenViewEvent()
    }

    GolfBallBackgroundImage()

    // imePadding comes before verticalScroll, so the scrollable area shrinks by the keyboard's
    // height and the lower fields and buttons can be scrolled above the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentAlignment CenterEnd aligns both the logo and the close button to the end edge,
        // with the close box centred vertically.
        Box(
            modifier = Modifier.padding(top = padding10),
            contentAlignment = Alignment.CenterEnd
        ) {
            Logo()
            Box(
                modifier = Modifier
                    .clickable {
                        softwareKeyboardController?.hide()
                        navController.popBackStack()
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
        Text(
            text = stringResource(id = R.string.forgot_password),
            modifier = Modifier.padding(bottom = padding4).semantics { heading() },
            color = Color.White,
            fontWeight = FontWeight.Black,
            style = MaterialTheme.typography.h5
        )
        // The divider takes its color from its background and is cut to size28 wide, making a
        // short accent under the title.
        Divider(
            modifier = Modifier
                .background(silverTree)
                .width(size28)
        )
        Spacer(modifier = Modifier.padding(top = padding54))
        // The failed request is shown here; Retry sends the same email again.
        if (viewState.showNetworkError) {
            // Shown only while showNetworkError is set. Unlike the send button, Retry neither
            // hides the keyboard nor clears focus before calling the view model.
            InformationCell(
                actionText = stringResource(id = R.string.retry),
                message = stringResource(id = R.string.generic_error_message),
                iconTint = null,
                isError = true,
                onAction = { viewModel.onSendPressed(NavPopInclusiveFunction(navController)) }
            )
        }
        Spacer(modifier = Modifier.padding(top = padding18))
        // Each edit goes to onEmailChange, and the text, error and valid icon shown are read back
        // from the view state on the next recomposition. Done only closes the keyboard and clears
        // focus; it does not send.
        StyledTextField(
            invalidTextError = stringResource(id = R.string.invalid_email_error_message),
            placeholderText = stringResource(id = R.string.email_require_label),
            onDone = {
                softwareKeyboardController?.hide()
                focusManager.clearFocus()
            },
            onTextChanged = viewModel::onEmailChange,
            showError = viewState.emailField.showError,
            showValidIcon = viewState.emailField.showValidIcon,
            text = viewState.emailField.text,
        )
        // Enabled by the same flag that shows the valid icon, so sending needs an email the view
        // model has marked valid. Focus is cleared before onSendPressed so the field leaves
        // editing before the view model is called.
        PrimaryButton(
            modifier = Modifier.padding(start = padding16, top = padding24, end = padding16, bottom = padding16),
            enabled = viewState.emailField.showValidIcon,
            onClick = {
                softwareKeyboardController?.hide()
                focusManager.clearFocus()
                viewModel.onSendPressed(NavPopInclusiveFunction(navController))
            },
            text = stringResource(id = R.string.forgot_password_send_verification_email)
        )
        // Cancel, like the close icon, hides the keyboard and pops back without telling the view
        // model.
        SecondaryButton(
            modifier = Modifier.padding(start = padding16, end = padding16, bottom = padding8),
            onClick = {
                softwareKeyboardController?.hide()
                navController.popBackStack()
            },
            text = stringResource(id = R.string.cancel)
        )
    }
    // Placed outside the scrolling column, so it does not scroll with the form; its visibility
    // follows showLoading.
    LoadingIndicator(showLoading = viewState.showLoading)
}
