/*
 * Renders the sign-up form as a set of controlled fields: each field's text, error flag and valid
 * icon come from the view model's state flow, and every edit goes back to the view model. When the
 * screen enters composition it fetches a reCAPTCHA client in the background. The create button
 * stays disabled until that client is present and all four fields report valid. Pressing create
 * passes the client and a pop-inclusive navigation function to the view model, and the state's
 * loading and network-error flags then drive the spinner and the error cell.
 */
package com.jallatro.mobile.createaccount.view

import android.app.Application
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding18
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size28
import com.jallatro.mobile.common.theme.size36
import com.jallatro.mobile.common.view.GolfBallBackgroundImage
import com.jallatro.mobile.common.view.InformationCell
import com.jallatro.mobile.common.view.LoadingIndicator
import com.jallatro.mobile.common.view.Logo
import com.jallatro.mobile.common.view.PasswordTextField
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.SecondaryButton
import com.jallatro.mobile.common.view.StyledTextField
import com.jallatro.mobile.createaccount.viewmodel.CreateAccountViewModel
import com.jallatro.mobile.nav.topnav.view.TOP_BAR_HEIGHT
import com.jallatro.mobile.signin.view.NavPopInclusiveFunction

/** The app's reCAPTCHA site key (a placeholder, like the other vendor keys of the app). */
private const val RECAPTCHA_SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"

/**
 * Sign-up form: first and last name, email and password. Creating the account first asks
 * reCAPTCHA for a sign-up token; the view model then creates the account and moves on to the
 * onboarding survey, or to sign-in when the account could not be created.
 */
@Composable
fun CreateAccountScreen(
    navController: NavHostController,
    viewModel: CreateAccountViewModel = hiltViewModel()
) {
    val focusManager = LocalFocusManager.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // Reading .value ties this composable to each new state the flow emits, so every field, flag
    // and the button's enabled check recompose from the latest view state.
    val viewState = viewModel.createAccountViewStateFlow.collectAsState().value

    // The client is fetched once per entry into the composition; until it is there the button
    // stays disabled.
    var recaptchaClient by remember { mutableStateOf<RecaptchaClient?>(null) }
    // Recaptcha.getClient takes an Application, hence the cast of the application context.
    // getOrNull turns a failed fetch into null. Because this effect is keyed on Unit, a failure is
    // not retried while the screen stays composed, so the button stays disabled for the rest of
    // that visit.
    LaunchedEffect(Unit) {
        recaptchaClient = Recaptcha.getClient(context.applicationContext as Application, RECAPTCHA_SITE_KEY)
            .getOrNull()
    }

    // Sends the alert once for each failure the view model reports, as the sign-in screen does.
    LaunchedEffect(viewModel.shouldSendEvent) {
        if (viewModel.shouldSendEvent) {
            viewModel.sendViewAlertEvent(context.getString(R.string.generic_error_message))
            // Clearing the flag makes the alert one-shot. The key change back to false reruns the
            // effect, and the if above then skips the send.
            viewModel.shouldSendEvent = false
        }
    }

    GolfBallBackgroundImage()

    // imePadding comes before verticalScroll, so the open keyboard shrinks the scrollable area and
    // the lower fields and buttons can still be scrolled into view while typing.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Neither child sets its own alignment, so both are placed at the box's centre end and the
        // close control overlaps the logo area on the right.
        Box(
            modifier = Modifier.padding(top = padding10),
            contentAlignment = Alignment.CenterEnd
        ) {
            Logo()
            Box(
                modifier = Modifier
                    .clickable {
                        // The keyboard is hidden before popping so it does not stay up over the
                        // screen underneath.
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
            text = stringResource(id = R.string.create_account),
            modifier = Modifier.padding(bottom = padding4).semantics { heading() },
            color = Color.White,
            fontWeight = FontWeight.Black,
            style = MaterialTheme.typography.h5
        )
        Divider(
            modifier = Modifier
                .background(silverTree)
                .width(size28)
        )
        Spacer(modifier = Modifier.padding(top = padding24))
        // This cell shows only while the view state reports a network error. It uses the same
        // generic message as the alert sent above.
        if (viewState.showNetworkError) {
            InformationCell(
                modifier = Modifier.padding(bottom = padding18),
                message = stringResource(id = R.string.generic_error_message),
                iconTint = null,
                isError = true
            )
        }
        // The field keeps no text of its own. What the user types appears only after
        // onFirstNameChange publishes it back through firstNameField.text, and the last-name,
        // email and password fields below follow the same pattern.
        StyledTextField(
            modifier = Modifier.padding(bottom = padding18),
            invalidTextError = stringResource(id = R.string.create_account_invalid_name_error_message),
            placeholderText = stringResource(id = R.string.create_account_first_name_require_label),
            onTextChanged = viewModel::onFirstNameChange,
            showError = viewState.firstNameField.showError,
            showValidIcon = viewState.firstNameField.showValidIcon,
            text = viewState.firstNameField.text,
            keyboardType = KeyboardType.Text,
        )
        StyledTextField(
            modifier = Modifier.padding(bottom = padding18),
            invalidTextError = stringResource(id = R.string.create_account_invalid_name_error_message),
            placeholderText = stringResource(id = R.string.create_account_last_name_require_label),
            onTextChanged = viewModel::onLastNameChange,
            showError = viewState.lastNameField.showError,
            showValidIcon = viewState.lastNameField.showValidIcon,
            text = viewState.lastNameField.text,
            keyboardType = KeyboardType.Text,
        )
        StyledTextField(
            modifier = Modifier.padding(bottom = padding18),
            invalidTextError = stringResource(id = R.string.invalid_email_error_message),
            placeholderText = stringResource(id = R.string.email_require_label),
            onTextChanged = viewModel::onEmailChange,
            showError = viewState.emailField.showError,
            showValidIcon = viewState.emailField.showValidIcon,
            text = viewState.emailField.text,
        )
        // As the final field, its keyboard action hides the keyboard and clears focus instead of
        // moving to another field.
        PasswordTextField(
            errorText = stringResource(id = R.string.update_password_requirement_error_message),
            hintText = stringResource(id = R.string.create_account_password_required_label),
            action = {
                softwareKeyboardController?.hide()
                focusManager.clearFocus()
            },
            onValueChange = viewModel::onPasswordChange,
            isError = viewState.passwordField.showError,
            showValidIcon = viewState.passwordField.showValidIcon,
            value = viewState.passwordField.text,
        )
        // The button needs the client plus all four showValidIcon flags. For example, valid names
        // and email with a password whose showValidIcon is false keep it disabled. The let in
        // onClick checks the client again because recaptchaClient is delegated state and is read
        // afresh at click time.
        PrimaryButton(
            modifier = Modifier.padding(start = padding16, top = padding24, end = padding16, bottom = padding16),
            enabled = recaptchaClient != null
                    && viewState.firstNameField.showValidIcon
                    && viewState.lastNameField.showValidIcon
                    && viewState.emailField.showValidIcon
                    && viewState.passwordField.showValidIcon,
            onClick = {
                softwareKeyboardController?.hide()
                focusManager.clearFocus()
                recaptchaClient?.let { viewModel.onCreatePressed(NavPopInclusiveFunction(navController), it) }
            },
            text = stringResource(id = R.string.create_account)
        )
        // Cancel behaves like the close icon: it hides the keyboard and pops a single back-stack
        // entry.
        SecondaryButton(
            modifier = Modifier.padding(start = padding16, end = padding16, bottom = padding8),
            onClick = {
                softwareKeyboardController?.hide()
                navController.popBackStack()
            },
            text = stringResource(id = R.string.cancel)
        )
    }
    // Emitted after the form, with its visibility taken only from the view state's showLoading
    // flag.
    LoadingIndicator(showLoading = viewState.showLoading)
}
