/*
 * Builds a feedback form where the user types a message and then sends it or cancels. The screen
 * collects a view state flow from the injected view model and redraws the message field's text,
 * error flag and valid icon each time that state changes. Edits go back to the view model through
 * onMessageChange, so the field shows only what the state holds. Sending hands the message and
 * subject to the view model and then opens the dashboard and a thank-you route; cancelling opens
 * only the dashboard.
 */
package com.jallatro.mobile.contactus.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding36
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.StrokeButton
import com.jallatro.mobile.common.view.StyledMessageTextField
import com.jallatro.mobile.contactus.viewmodel.HelpUsImproveViewModel
import com.jallatro.mobile.nav.Route

/**
 * The model defaults to hiltViewModel(), which scopes it to the current navigation entry; callers
 * can pass their own instance instead.
 */
@Composable
fun HelpUsImproveScreen(
    navController: NavController,
    model: HelpUsImproveViewModel = hiltViewModel()
) {

    val focusManager = LocalFocusManager.current
    // createRefs returns a factory whose first component is a FocusRequester; remember keeps that
    // same requester across recompositions so the text field's focusRequester modifier stays bound
    // to one instance.
    val (focusRequester) = remember {
        FocusRequester.createRefs()
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Reading .value of this Compose state below subscribes the screen, so every new state the
    // flow emits triggers a recomposition.
    val helpUsViewState = model.getHelpUsViewStateFlow().collectAsState()
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = padding16, top = padding24, end = padding16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.help_us_improve),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = padding16),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6.copy(
                fontWeight = FontWeight.ExtraBold
            )
        )
        Spacer(modifier = Modifier.height(padding24))
        Text(
            text = stringResource(R.string.help_us_improve_desc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = padding16),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(padding24))
        // The field is controlled: its text comes from state, and edits only appear once the model
        // emits them back; pressing Enter hides the keyboard, with a safe call because the
        // controller may be null.
        StyledMessageTextField(
            modifier = Modifier
                .heightIn(min = 200.dp)
                .focusRequester(focusRequester),
            placeholder = stringResource(R.string.message_label),
            onEnterPressed = { keyboardController?.hide() },
            onValueChange = model::onMessageChange,
            showError = helpUsViewState.value.messageField.showError,
            showValidIcon = helpUsViewState.value.messageField.showValidIcon,
            value = helpUsViewState.value.messageField.text
        )
        // Enabled only when the message is at least four characters, so "Hi!" (3) keeps it
        // disabled and "Help" (4) enables it. The subject comes from state, since this screen has
        // no subject input. Dashboard is pushed before the thank-you route, so pressing back from
        // thank-you lands on the dashboard.
        PrimaryButton(
            modifier = Modifier.padding(start = padding16, top = padding36, end = padding16, bottom = padding16),
            text = "Send",
            enabled = helpUsViewState.value.messageField.text.length >= 4,
            onClick = {
                model.onSendPressed(
                    message = helpUsViewState.value.messageField.text,
                    subject = helpUsViewState.value.subjectField.text
                )
                navController.navigate(Route.Dashboard.route)
                navController.navigate(Route.HelpUsThankYouScreen.route)
            }
        )
        // The border stroke is transparent, and navigating pushes the dashboard on top while this
        // form stays beneath it on the back stack.
        StrokeButton(
            modifier = Modifier.padding(start = padding16, top = padding10, end = padding16, bottom = padding16),
            borderStroke = BorderStroke(1.dp, Color.Transparent),
            enabled = true,
            text = stringResource(R.string.cancel),
            onClick = {
                navController.navigate(Route.Dashboard.route)
            }
        )

    }
}
