/*
 * Shows a feedback form where the user types a message into a bordered text area and sends it
 * through FeedBackViewModel. Local state holds the message text and whether the field has focus.
 * Focus sets the border colour, and the message length decides both the check icon and whether
 * Send is enabled. Send passes the text to viewModel.onSendPressed. When the view model's
 * shouldGoSuccessScreen becomes true, an effect clears focus, pops this screen and opens the
 * sent-confirmation route. Cancel and the top-right close icon only pop the back stack.
 */
package com.jallatro.mobile.trainingprogram.view.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.LaunchedEffect
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.lightGray
import com.jallatro.mobile.common.theme.revisedGray
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.JallaTroTheme
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.trainingprogram.viewmodel.FeedBackViewModel

@Composable
fun SendFeedBackScreen(
    navController: NavController,
    viewModel: FeedBackViewModel = hiltViewModel()
) {
    // rememberSaveable keeps the typed text across configuration changes. It starts empty, so Send
    // starts disabled.
    var message by rememberSaveable { mutableStateOf("") }
    // Bound to the text field through the focusRequester modifier below, so a tap anywhere in the
    // bordered box can move focus into the field.
    val focusRequester = FocusRequester()
    // Written only by onFocusChanged on the text field; it picks royalBlue or lightGray for the
    // border.
    var isFocused by rememberSaveable { mutableStateOf(false) }
    // Paired with indication = null on the close icon, so tapping it shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current

    // Keyed on the flag, so the effect re-runs whenever its value changes; the body acts only when
    // it is true. Popping before navigate takes the form off the stack, so going back from the
    // success screen does not return here.
    LaunchedEffect(viewModel.shouldGoSuccessScreen) {
        if (viewModel.shouldGoSuccessScreen) {
            // Drops focus from the text field before the screen is left.
            focusManager.clearFocus()
            navController.popBackStack()
            navController.navigate(Route.ReviewFeedBackSentScreen.route)
        }
    }

    // The scroll lets the form fit when space is short. The outer Box lets the close icon overlay
    // the column's top-right corner.
    Box(
        Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 24.dp, vertical = 20.dp)
    ) {
        Column(
            Modifier
                .padding(top = 20.dp, bottom = 40.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Help Us Improve",
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.ExtraBold),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(10.dp))
            Text(
                "Help Us Improve",
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(20.dp))
            // The whole 200dp box is clickable, so tapping the label or the empty area focuses the
            // field, which sits inside it below the label.
            Box(
                modifier = Modifier
                    .clickable { focusRequester.requestFocus() }
                    .fillMaxWidth()
                    .height(200.dp)
                    .border(1.dp, if (isFocused) royalBlue else lightGray, RoundedCornerShape(5.dp))
            ) {
                Text(
                    "Your Message*",
                    modifier = Modifier.padding(start = 8.dp, top = 2.dp),
                    color = revisedGray,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2.copy(fontSize = 11.sp)
                )
                // Same rule as Send's enabled flag: more than four characters, spaces included.
                // For example, "great" (5) shows the check and "good" (4) does not.
                if (message.length > 4) {
                    Image(
                        ImageVector.vectorResource(id = R.drawable.ic_check_circle),
                        contentDescription = null,
                        Modifier
                            .padding(top = 7.dp, end = 7.dp)
                            .align(Alignment.TopEnd)
                            .size(16.dp)
                    )
                }
                // The 34dp top padding places the typed text below the "Your Message*" label drawn
                // in the same Box.
                BasicTextField(
                    value = message,
                    onValueChange = { message = it },
                    modifier = Modifier
                        .onFocusChanged {
                            // hasFocus is true while the field or anything inside it holds focus.
                            isFocused = it.hasFocus
                        }
                        .focusRequester(focusRequester)
                        .fillMaxWidth()
                        .padding(start = 10.dp, top = 34.dp, end = 20.dp),
                    textStyle = MaterialTheme.typography.subtitle1.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    )
                )
            }
            Spacer(Modifier.height(30.dp))
            // Enabled only under the same length rule as the check icon. On press the raw message
            // goes to the view model; navigation waits for shouldGoSuccessScreen.
            PrimaryButton(
                modifier = Modifier.padding(top = 8.dp),
                backgroundColor = royalBlue,
                contentPadding = PaddingValues(10.dp),
                enabled = message.length > 4,
                text = "Send",
                onClick = { viewModel.onSendPressed(message) },
                textStyle = MaterialTheme.typography.h6.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(Modifier.height(20.dp))
            // Leaves without sending anything; the typed text is discarded along with the screen.
            Text(
                "Cancel", Modifier
                    .fillMaxWidth()
                    .clickable { navController.popBackStack() },
                royalBlue,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6.copy(fontSize = 19.sp, fontWeight = FontWeight.Bold)
            )
        }
        // Declared after the column, so it draws on top of it and aligns to the outer Box's
        // top-end corner.
        Box(modifier = Modifier
            .align(Alignment.TopEnd)
            .clickable(interactionSource = interactionSource, indication = null) {
                navController.popBackStack()
            }) {
            Image(
                ImageVector.vectorResource(id = R.drawable.ic_x_circle),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        bottom = 8.dp
                    )
                    .size(25.dp)
            )
        }
    }
}

@Preview
@Composable
fun SendFeedBackScreenPreview() {
    // Wraps the screen in the app theme with a fresh NavController; the view model comes from the
    // parameter default.
    JallaTroTheme { SendFeedBackScreen(rememberNavController()) }
}
