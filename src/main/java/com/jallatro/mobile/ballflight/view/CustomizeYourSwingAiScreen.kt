/*
 * Shows a full-height, centered yes-or-no prompt inside the shared top-bar layout, with a title, a
 * message and two stacked buttons. CustomizeYourSwingAiScreen supplies the close action and both
 * answer callbacks. FirstPrompt only lays out text from string resources and passes the clicks up,
 * holding no state of its own.
 */
package com.jallatro.mobile.ballflight.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding14
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.view.CloseButton
import com.jallatro.mobile.common.view.CustomTopBarScreenLayout
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.StrokeButton

/**
 * The prompt's answers do nothing yet; closing pops the back stack rather than navigating to a
 * fixed route.
 */
@Composable
fun CustomizeYourSwingAiScreen(navHostController: NavHostController) {
    // The close button fills the layout's end slot and the prompt fills its content slot.
    CustomTopBarScreenLayout(
        endContent = {
            CloseButton(onClick = { navHostController.popBackStack() })
        },
        content = {
            FirstPrompt(
                onYesButtonClick = {
                },
                onNoButtonClick = {
                }
            )
        }
    )
}

/**
 * Both callbacks are handed straight to the buttons, so only the caller decides what each answer
 * does.
 */
@Composable
private fun FirstPrompt(onYesButtonClick: () -> Unit, onNoButtonClick: () -> Unit) {
    // fillMaxHeight together with Arrangement.Center keeps the whole block vertically centered in
    // the content slot, while padding16 insets it on every side.
    Column(
        modifier = Modifier.fillMaxHeight().padding(padding16),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each Text fills the width so that TextAlign.Center also centers wrapped lines, not just
        // a narrow text box.
        Text(
            text = stringResource(R.string.customize_your_swing_ai_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.ExtraBold)
        )
        Spacer(modifier = Modifier.height(padding14))
        Text(
            text = stringResource(R.string.customize_your_swing_ai_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Medium)
        )
        Spacer(modifier = Modifier.height(padding24))
        // The confirmation button sits above the decline button, with padding20 between them.
        PrimaryButton(
            onClick = onYesButtonClick,
            text = stringResource(R.string.customize_your_swing_ai_confirmation_button_text)
        )
        Spacer(modifier = Modifier.height(padding20))
        StrokeButton(
            onClick = onNoButtonClick,
            text = stringResource(R.string.customize_your_swing_ai_decline_button_text)
        )
    }
}
