/*
 * Builds the sign-in screen in Jetpack Compose. It reads an optional email and sign-in navigation
 * state from the current back-stack arguments and observes the view model's state flow. Each
 * recomposition draws the text fields, banners and buttons from that state, and user input is sent
 * back to the view model. One-off alerts go through the shared view model from launched effects.
 * The shouldSendEvent flag ties the view model to the screen: the view model sets it to request an
 * alert, and the screen clears it after sending one. The private row composables are stateless and
 * get their text and actions from the caller.
 */
package com.jallatro.mobile.signin.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.black50
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding18
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding28
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.punch
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.util.toastMessage
import com.jallatro.mobile.common.view.GolferBackgroundImage
import com.jallatro.mobile.common.view.InformationCell
import com.jallatro.mobile.common.view.LoadingIndicator
import com.jallatro.mobile.common.view.Logo
import com.jallatro.mobile.common.view.PasswordTextField
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.SecondaryButton
import com.jallatro.mobile.common.view.StyledTextField
import com.jallatro.mobile.nav.EMAIL
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.SIGN_IN_NAV_STATE
import com.jallatro.mobile.nav.SignInNavState
import com.jallatro.mobile.signin.viewmodel.SignInViewModel

/**
 * Entry composable for sign-in. The default arguments are read from the current back-stack entry
 * when the function is called. navState is found by matching the argument string to an enum
 * constant's name. For example, "EMAIL_EXISTS" gives SignInNavState.EMAIL_EXISTS, while a missing
 * argument or a string with no matching name gives null, and no banner or alert appears. A missing
 * email argument leaves email null, and the banners below then format it as an empty string.
 */
@Composable
fun SignInScreen(
    navController: NavHostController,
    sharedViewModel: SharedViewModel,
    email: String? = navController.currentBackStackEntry?.arguments?.getString(EMAIL),
    navState: SignInNavState? = navController.currentBackStackEntry?.arguments?.getString(SIGN_IN_NAV_STATE)
        ?.let { state -> SignInNavState.entries.firstOrNull { it.name == state } },
    viewModel: SignInViewModel = hiltViewModel(),
) {

    val focusManager = LocalFocusManager.current
    // Destructuring takes the first requester from createRefs. remember keeps the same instance
    // across recompositions, so the focusRequester modifier on the password field and the email
    // field's onDone lambda refer to the same object.
    val (passwordFocus) = remember { FocusRequester.createRefs() }

    val keyboardController = LocalSoftwareKeyboardController.current

    val scrollState = rememberScrollState()

    val context = LocalContext.current

    // Keyed on Unit, so the event is sent once when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.sendLoginViewedEvent()
    }

    // Runs once per entry into composition, so the four navigation states send their alert only
    // once, while their banners below stay visible on every recomposition. A null navState sends
    // nothing, and the else branch ignores any other enum constants.
    LaunchedEffect(Unit) {
        navState?.let {
            when (it) {
                SignInNavState.EMAIL_EXISTS -> {
                    sharedViewModel.sendViewAlertEvent(context.getString(R.string.sign_in_email_exists_error_message))
                }
                SignInNavState.RESEND_VERIFICATION_EMAIL -> {
                    sharedViewModel.sendViewAlertEvent(context.getString(R.string.sign_in_resend_verification_email_button_text))
                }
                SignInNavState.RESET_PASSWORD_SENT -> {
                    sharedViewModel.sendViewAlertEvent(context.getString(R.string.sign_in_reset_password))
                }
                SignInNavState.PASSWORD_RESET_SUCCESS -> {
                    sharedViewModel.sendViewAlertEvent(context.getString(R.string.sign_in_password_reset_success))
                }
                else -> {}
            }
        }
    }

    // Reading value from collectAsState recomposes the screen whenever the flow emits, so every
    // field, banner and button below reflects the latest view state.
    val signInViewState = viewModel.signInViewStateFlow.collectAsState().value

    // The effect restarts whenever the key differs from the previous composition. When the flag is
    // true, it sends at most one alert, checking in order for an error message, then an invalid
    // password, then an unknown user. It reads the signInViewState captured in the composition
    // where it was launched.
    LaunchedEffect(viewModel.shouldSendEvent) {
        if (viewModel.shouldSendEvent) {
            when {
                signInViewState.errorMessage.isNotEmpty() -> {
                    sharedViewModel.sendViewAlertEvent(signInViewState.errorMessage)
                }
                signInViewState.showInvalidPassword -> {
                    sharedViewModel.sendViewAlertEvent(context.getString(R.string.sign_in_invalid_username_or_password))
                }
                signInViewState.showUserNotFound -> {
                    sharedViewModel.sendViewAlertEvent(context.getString(R.string.sign_in_no_account_exists))
                }
            }
            // Clearing the flag changes the key, so the effect restarts, sees false and does
            // nothing. Without this step, the same alert would be sent again on the next restart
            // while the flag stays true.
            viewModel.shouldSendEvent = false
        }
    }

    // Emitted before the column, so in a parent that stacks its children the image sits beneath
    // the form.
    GolferBackgroundImage()

    // imePadding is applied before verticalScroll, so the content shrinks above the keyboard and
    // can still scroll. Arrangement.Bottom anchors the form to the bottom of the screen when it
    // fits without scrolling.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Logo(
            Modifier
                .padding(
                    top = padding28,
                    bottom = padding20
                )
        )

        // Shows the banner matching the navigation state above the form. Only EMAIL_EXISTS and
        // RESEND_VERIFICATION_EMAIL give the banner a button. The other two states show text only.
        navState?.let {
            when (it) {
                SignInNavState.EMAIL_EXISTS -> {
                    InformationCell(
                        modifier = Modifier.padding(bottom = padding18),
                        text = stringResource(R.string.sign_in_email_exists_error_message),
                        buttonText = stringResource(R.string.sign_in_forgot_your_password),
                        iconRes = R.drawable.ic_email,
                        isAlert = true
                    ) {
                        navController.navigate(Route.ForgotPassword.route)
                    }
                }
                SignInNavState.RESEND_VERIFICATION_EMAIL -> {
                    InformationCell(
                        modifier = Modifier.padding(bottom = padding18),
                        text = stringResource(R.string.sign_in_sent_verification_email, email ?: ""),
                        backgroundColor = black50,
                        buttonText = stringResource(R.string.sign_in_resend_verification_email_button_text),
                        iconRes = R.drawable.ic_email
                    ) {
                        // Passes the email from the navigation argument, or an empty string when
                        // none was given, to the view model's resend action.
                        viewModel.onResendVerificationEmailPressed(email ?: "")
                    }
                }
                SignInNavState.RESET_PASSWORD_SENT -> {
                    InformationCell(
                        modifier = Modifier.padding(bottom = padding18),
                        text = stringResource(R.string.sign_in_reset_password, email ?: ""),
                        iconRes = R.drawable.ic_email,
                    )
                }
                SignInNavState.PASSWORD_RESET_SUCCESS -> {
                    InformationCell(
                        modifier = Modifier.padding(bottom = padding18),
                        text = stringResource(R.string.sign_in_password_reset_success, email ?: ""),
                        iconRes = R.drawable.ic_unclocked_lock,
                    )
                }
                else -> {}
            }
        }


        when {
            // The toast runs in an effect keyed on the message, so it shows once per new message;
            // the alert for this state is sent from the effect above.
            signInViewState.errorMessage.isNotEmpty() -> {
                LaunchedEffect(signInViewState.errorMessage) {
                    context.toastMessage(signInViewState.errorMessage)
                }
            }
            // The when checks its branches in order, so this row appears only when there is no
            // error message. The user-not-found row appears only when neither of the earlier
            // conditions holds, so at most one of these appears at a time.
            signInViewState.showInvalidPassword -> {
                InvalidPasswordRow(onForgotPasswordPressed = {
                    navController.navigate(Route.ForgotPassword.route)
                }) {
                    navController.navigate(Route.CreateAccount.route)
                }
            }
            signInViewState.showUserNotFound -> {
                // The alert for this state is sent from the effect above.
                UserNotFoundRow {
                    navController.navigate(Route.CreateAccount.route)
                }
            }
        }

        // The field is controlled: it shows only the text held in the view state, so typed
        // characters appear only after onEmailChange updates the flow. The onDone lambda is
        // remembered with passwordFocus as its key, so it stays the same instance across
        // recompositions and moves focus to the password field.
        StyledTextField(
            modifier = Modifier.padding(bottom = padding18),
            invalidTextError = stringResource(id = R.string.sign_in_invalid_username),
            placeholderText = stringResource(id = R.string.sign_in_username_email_label),
            onDone = remember(passwordFocus) { { passwordFocus.requestFocus() } },
            onTextChanged = viewModel::onEmailChange,
            showError = signInViewState.emailField.showError,
            showValidIcon = signInViewState.emailField.showValidIcon,
            text = signInViewState.emailField.text,
        )

        // Also controlled by the view state. Its keyboard action hides the keyboard and clears
        // focus, ending editing without moving to another field.
        PasswordTextField(
            modifier = Modifier.focusRequester(passwordFocus),
            errorText = stringResource(id = R.string.sign_in_invalid_credentials_error_message),
            hintText = stringResource(id = R.string.sign_in_password_label),
            action = {
                keyboardController?.hide()
                focusManager.clearFocus()
            },
            onValueChange = viewModel::onPasswordChange,
            isError = signInViewState.passwordField.showError,
            showValidIcon = signInViewState.passwordField.showValidIcon,
            value = signInViewState.passwordField.text,
        )

        // The remember-me value lives in the view state, so the checkbox shows the new value only
        // after onRememberCheckedChange updates that state.
        RememberMeForgotPasswordRow(
            isRememberMeChecked = signInViewState.isRememberMeChecked,
            onForgotPasswordPressed = {
                navController.navigate(Route.ForgotPassword.route)
            },
            onRememberCheckedChange = viewModel::onRememberCheckedChange
        )

        // Enabled only when both fields show their valid icon. For example, a valid email with an
        // invalid password keeps the button disabled. On click, the keyboard is hidden and focus
        // cleared before the call. The nav controller and shared view model are wrapped in the two
        // objects passed to onLogInPressed.
        PrimaryButton(
            modifier = Modifier
                .padding(start = padding16, end = padding16, bottom = padding16),
            enabled = signInViewState.passwordField.showValidIcon && signInViewState.emailField.showValidIcon,
            onClick = {
                keyboardController?.hide()
                focusManager.clearFocus()

                viewModel.onLogInPressed(
                    NavPopInclusiveFunction(navController),
                    AppOpenYesAction(sharedViewModel)
                )
            },
            text = stringResource(id = R.string.sign_in_log_in)
        )

        // Navigation starts first, then the analytics event is sent from the same click.
        SecondaryButton(
            modifier = Modifier
                .padding(start = padding16, end = padding16, bottom = padding8),
            onClick = {
                navController.navigate(Route.CreateAccount.route)

                viewModel.sendCreateAccountClickEvent()
            },
            text = stringResource(id = R.string.sign_in_create_account)
        )
    }

    // Emitted after the column, so in a stacking parent it draws over the form whenever
    // showLoading is true.
    LoadingIndicator(signInViewState.showLoading)
}

/**
 * Stateless row with a remember-me checkbox and a forgot-password button. The checkbox and its
 * label both report changes through onRememberCheckedChange, and the checked value always comes
 * from the caller.
 */
@Composable
private fun RememberMeForgotPasswordRow(
    isRememberMeChecked: Boolean,
    onForgotPasswordPressed: () -> Unit,
    onRememberCheckedChange: (Boolean) -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(
                start = padding8,
                top = padding16,
                end = padding8,
                bottom = padding24
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val stringValue = stringResource(id = R.string.sign_in_remember_me)
        // mergeDescendants makes the checkbox and label one accessibility node described by the
        // label text. weight(1f) gives this group the width left over after the button, which
        // pushes the button to the end of the row.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true, properties = {
                    contentDescription = stringValue
                })
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = isRememberMeChecked,
                onCheckedChange = onRememberCheckedChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = royalBlue,
                    uncheckedColor = Color.White,
                    checkmarkColor = Color.White
                )
            )
            // Tapping the label sends the opposite of the current value, so checked true sends
            // false, the same result as tapping the checkbox.
            Text(
                text = stringValue,
                modifier = Modifier.clickable { onRememberCheckedChange(!isRememberMeChecked) },
                color = Color.White,
                style = MaterialTheme.typography.caption
            )
        }
        // wrapContentWidth keeps the button at its text's width so the weighted group keeps the
        // rest of the row.
        TextButton(
            onClick = onForgotPasswordPressed,
            modifier = Modifier.wrapContentWidth(),
            shape = RoundedCornerShape(size4)
        ) {
            Text(
                text = stringResource(id = R.string.sign_in_forgot_your_password),
                color = Color.White,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Stateless alert card for a failed password. It shows an alert icon, a message, and two
 * underlined text links that call the given callbacks.
 */
@Composable
private fun InvalidPasswordRow(
    onForgotPasswordPressed: () -> Unit,
    onCreateAccountPressed: () -> Unit
) {
    // Modifier order matters: the outer padding comes before clip, background and border, so it
    // lies outside the card. Clipping before the background rounds its corners, and the border
    // uses the same shape so it follows them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = padding16,
                end = padding16,
                top = padding16,
                bottom = padding24
            )
            .clip(RoundedCornerShape(size12))
            .background(Color.Black)
            .border(size1, punch, RoundedCornerShape(size12)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            modifier = Modifier.padding(start = padding8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // contentDescription is null, so accessibility services skip the icon and read the
            // message text instead.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_alert),
                contentDescription = null,
                modifier = Modifier.padding(
                    start = padding12,
                    top = padding20
                ),
                tint = punch
            )
        }

        // fillMaxWidth lets the text column take all the width left after the icon column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = padding16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(
                    top = padding16,
                    bottom = padding8
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.sign_in_invalid_username_or_password),
                    color = Color.White,
                    style = MaterialTheme.typography.body1
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val stringValue = stringResource(id = R.string.sign_in_forgot_your_password)
                // The text itself is the clickable target. There is no separate button, so the
                // touch area is only as large as the text.
                Text(
                    text = stringValue,
                    modifier = Modifier.clickable(onClick = onForgotPasswordPressed),
                    color = Color.White,
                    style = MaterialTheme.typography.body1,
                    textDecoration = TextDecoration.Underline
                )
            }
            Row(
                modifier = Modifier.padding(
                    top = padding8,
                    bottom = padding16
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val stringValue = stringResource(id = R.string.sign_in_create_account)
                // Same link style as the one above, but it opens account creation through
                // onCreateAccountPressed.
                Text(
                    text = stringValue,
                    modifier = Modifier.clickable(onClick = onCreateAccountPressed),
                    color = Color.White,
                    style = MaterialTheme.typography.body1,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}

/**
 * Stateless card for an unknown user. It has the same shape, border and padding as
 * InvalidPasswordRow, but a white email icon and only one link. A change to one card's styling has
 * to be made in both to keep them matching.
 */
@Composable
private fun UserNotFoundRow(
    onCreateAccountPressed: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = padding16,
                end = padding16,
                top = padding16,
                bottom = padding24
            )
            .clip(RoundedCornerShape(size12))
            .background(Color.Black)
            .border(size1, punch, RoundedCornerShape(size12)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            modifier = Modifier.padding(start = padding8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tinted white rather than with the border color used by the invalid-password alert
            // icon, and skipped by accessibility because contentDescription is null.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_email),
                contentDescription = null,
                modifier = Modifier.padding(
                    start = padding12,
                    top = padding20
                ),
                tint = Color.White
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = padding16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(
                    top = padding16,
                    bottom = padding8
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.sign_in_no_account_exists),
                    color = Color.White,
                    style = MaterialTheme.typography.body1
                )
            }
            Row(
                modifier = Modifier.padding(
                    top = padding8,
                    bottom = padding16
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val stringValue = stringResource(id = R.string.sign_in_create_account_question)
                // The only action in this card. Tapping the underlined text calls
                // onCreateAccountPressed, which the screen uses to open account creation.
                Text(
                    text = stringValue,
                    modifier = Modifier.clickable(onClick = onCreateAccountPressed),
                    color = Color.White,
                    style = MaterialTheme.typography.body1,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}
