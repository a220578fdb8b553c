/*
 * Draws the support screen: a contact form that sends through ContactUsViewModel, five expandable
 * FAQ entries and an embedded web page for further questions. ContactUsScreen collects the view
 * model's state flow and rebuilds from each new state, while edits, send presses and FAQ taps go
 * back to the view model as calls. The text fields show only the text held in the state, so typed
 * characters appear only once the view model emits them. When the state reports hasSent, the form
 * is swapped for SuccessView.
 */
package com.jallatro.mobile.contactus.view

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme.typography
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding32
import com.jallatro.mobile.common.theme.padding36
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding48
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.view.LoadingIndicator
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.StyledMessageTextField
import com.jallatro.mobile.contactus.viewmodel.ContactUsViewModel
import com.jallatro.mobile.contactus.viewstate.ContactUsViewState
import unnamed.CollapsibleContent
import unnamed.CustomInlineWebView

/**
 * Entry composable for the screen, with the view model supplied by Hilt unless one is passed in.
 * The screen holds no form data of its own; every value it shows is read from contactUsViewState.
 */
@Composable
fun ContactUsScreen(navController: NavController, viewModel: ContactUsViewModel = hiltViewModel()) {
    val focusManager = LocalFocusManager.current
    // One requester per text field
    val (focusRequester: FocusRequester, messageFocusRequester: FocusRequester) = remember { FocusRequester.createRefs() }
    // The controller can be null when no software keyboard is available, which is why the message
    // field's Enter handler uses a safe call and then does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the scroll offset survives recomposition, for example when a field's text
    // changes.
    val state = rememberScrollState()

    // Keyed on Unit, so the viewed event is sent once each time the screen enters composition, not
    // on every recomposition caused by typing or FAQ taps.
    LaunchedEffect(key1 = Unit) {
        viewModel.sendFormViewedEvent()
    }

    // collectAsState subscribes to the flow, and each emitted state triggers recomposition, so the
    // form, the loading indicator and the FAQ expansion all follow the latest emission.
    val contactUsViewState: ContactUsViewState =
        viewModel.contactUsViewStateFlow.collectAsState().value

    // The whole page, form, FAQs and web view, scrolls as one column. The top padding is applied
    // once here, and each child adds its own start inset.
    Column(
        modifier = Modifier
            .verticalScroll(state)
            .fillMaxSize()
            .padding(
                start = padding4,
                top = padding24,
                end = padding4
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.support_and_faqs),
            modifier = Modifier
                .padding(start = padding16),
            style = typography.h5.copy(
                fontWeight = FontWeight.ExtraBold,
            )
        )
        Spacer(Modifier.height(padding24))

        Divider()
        Spacer(Modifier.height(padding24))

        Text(
            text = stringResource(R.string.contact_us),
            modifier = Modifier
                .padding(start = padding16),
            style = typography.h6.copy(
                fontWeight = FontWeight.ExtraBold,
            )
        )
        Spacer(Modifier.height(padding24))

        // hasSent swaps the whole form for the confirmation panel. While it is true, no fields or
        // send button are composed.
        if (contactUsViewState.hasSent) {
            SuccessView()
        } else {

            // Box places the loading indicator and the form column in the same area. Both stay
            // composed while isSending is true, with the indicator driven only by that flag.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                LoadingIndicator(contactUsViewState.isSending)

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = stringResource(R.string.contact_us_form_desc),
                        modifier = Modifier
                            .padding(start = padding16),
                        style = typography.subtitle1
                    )
                    Spacer(Modifier.height(padding24))

                    // Pressing Enter in the subject field moves focus to the message field through
                    // messageFocusRequester. Whether the error or valid markers show is read from
                    // the state, not worked out here.
                    StyledMessageTextField(
                        modifier = Modifier
                            .focusRequester(focusRequester),
                        placeholder = stringResource(R.string.subject_label),
                        onEnterPressed = { messageFocusRequester.requestFocus() },
                        onValueChange = viewModel::onSubjectChange,
                        showError = contactUsViewState.subjectField.showError,
                        showValidIcon = contactUsViewState.subjectField.showValidIcon,
                        value = contactUsViewState.subjectField.text
                    )
                    Spacer(Modifier.height(padding24))

                    // heightIn sets only a minimum of 200dp, so the message field can grow taller
                    // with its content. Enter here hides the keyboard rather than moving focus.
                    StyledMessageTextField(
                        modifier = Modifier
                            .heightIn(min = 200.dp)
                            .focusRequester(messageFocusRequester),
                        placeholder = stringResource(R.string.message_label),
                        onEnterPressed = { keyboardController?.hide() },
                        onValueChange = viewModel::onMessageChange,
                        showError = contactUsViewState.messageField.showError,
                        showValidIcon = contactUsViewState.messageField.showValidIcon,
                        value = contactUsViewState.messageField.text
                    )
                    Spacer(Modifier.height(padding8))

                    // The button is enabled only when both texts are at least 4 characters long.
                    // For example, subject "Help" (4) with message "Hi" (2) leaves it disabled,
                    // and adding "!!" to the message enables it. onSendPressed takes the message
                    // first and the subject second, the reverse of the on-screen order.
                    PrimaryButton(
                        modifier = Modifier
                            .padding(
                                start = padding16,
                                top = padding10,
                                end = padding16,
                                bottom = padding16,
                            ),
                        backgroundColor = royalBlue,
                        enabled = contactUsViewState.subjectField.text.length >= 4 && contactUsViewState.messageField.text.length >= 4,
                        text = stringResource(R.string.send),
                        onClick = {
                            viewModel.onSendPressed(
                                contactUsViewState.messageField.text,
                                contactUsViewState.subjectField.text
                            )
                        }
                    )
                }
            }
        }
        // This spacing and divider follow either branch, so the FAQ section stays in place whether
        // the form or the success panel is shown.
        Spacer(Modifier.height(padding24))

        Divider()
        Spacer(Modifier.height(padding36))

        Text(
            text = stringResource(R.string.faqs),
            modifier = Modifier
                .padding(start = padding16),
            style = typography.h6.copy(
                fontWeight = FontWeight.ExtraBold,
            )
        )
        Spacer(Modifier.height(padding24))

        Text(
            text = stringResource(R.string.faqs_desc),
            modifier = Modifier
                .padding(start = padding16),
            style = typography.subtitle1
        )
        Spacer(Modifier.height(padding32))

        // Black dividers frame each FAQ entry. The list opens and closes with one, and another
        // sits between every pair of entries.
        Divider(color = Color.Black)
        Spacer(Modifier.height(padding16))

        // Each entry is expanded only when selectedFaq equals its own number, 1 to 5. Because the
        // state holds a single number, at most one entry is open at a time. A tap only reports the
        // entry's number, and what a repeated tap does is decided by the view model.
        CollapsibleContent(
            expanded = contactUsViewState.selectedFaq == 1,
            title = stringResource(R.string.faq_1_question),
            htmlContent = stringResource(R.string.faq_1_answer),
            onClick = { viewModel.onFaqSelected(1) }
        )
        Spacer(Modifier.height(padding16))

        Divider(color = Color.Black)
        Spacer(Modifier.height(padding16))

        CollapsibleContent(
            expanded = contactUsViewState.selectedFaq == 2,
            title = stringResource(R.string.faq_2_question),
            htmlContent = stringResource(R.string.faq_2_answer),
            onClick = { viewModel.onFaqSelected(2) }
        )
        Spacer(Modifier.height(padding16))

        Divider(color = Color.Black)
        Spacer(Modifier.height(padding16))

        CollapsibleContent(
            expanded = contactUsViewState.selectedFaq == 3,
            title = stringResource(R.string.faq_3_question),
            htmlContent = stringResource(R.string.faq_3_answer),
            onClick = { viewModel.onFaqSelected(3) }
        )
        Spacer(Modifier.height(padding16))

        Divider(color = Color.Black)
        Spacer(Modifier.height(padding16))

        CollapsibleContent(
            expanded = contactUsViewState.selectedFaq == 4,
            title = stringResource(R.string.faq_4_question),
            htmlContent = stringResource(R.string.faq_4_answer),
            onClick = { viewModel.onFaqSelected(4) }
        )
        Spacer(Modifier.height(padding16))

        Divider(color = Color.Black)
        Spacer(Modifier.height(padding16))

        CollapsibleContent(
            expanded = contactUsViewState.selectedFaq == 5,
            title = stringResource(R.string.faq_5_question),
            htmlContent = stringResource(R.string.faq_5_answer),
            onClick = { viewModel.onFaqSelected(5) }
        )
        Spacer(Modifier.height(padding16))

        Divider(color = Color.Black)
        Spacer(Modifier.height(padding32))

        // This plain divider follows the closing black one and marks off the FAQ list from the
        // closing section.
        Divider()
        Spacer(Modifier.height(padding36))

        Text(
            text = stringResource(R.string.dont_see_your_question),
            modifier = Modifier
                .padding(start = padding16),
            style = typography.h6.copy(
                fontWeight = FontWeight.ExtraBold,
            )
        )
        Spacer(Modifier.height(padding16))

        // Full width with 12dp side insets and 2dp top and bottom, so the embedded page sits
        // slightly wider than the 16dp-inset text above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = padding12,
                    top = 2.dp,
                    end = padding12,
                    bottom = 2.dp
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The URL comes from a string resource, so the linked page can be changed per locale
            // without code changes.
            CustomInlineWebView(url = stringResource(R.string.visit_our_full_faq))
        }
        // The bottom spacer leaves room under the web view when the column is scrolled to its end.
        Spacer(Modifier.height(padding48))
    }
}

/**
 * Static confirmation panel with no parameters: a check icon with a heading on a light gray
 * background, then a thank-you line. Everything it shows comes from resources.
 */
@Composable
fun SuccessView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.light_gray))
            .padding(padding16),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Absolute spacing keeps an 8dp gap between the icon and the heading without mirroring
            // the arrangement for right-to-left layouts.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Absolute.spacedBy(padding8),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    imageVector = Icons.Outlined.CheckCircle,
                    contentDescription = stringResource(id = R.string.contact_us_message_sent),
                    tint = colorResource(R.color.success_green),
                )
                Text(
                    text = stringResource(R.string.contact_us_message_sent),
                    style = typography.body1.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                )
            }
            Spacer(Modifier.height(padding24))

            Text(
                text = stringResource(R.string.contact_us_thanks_message),
                style = typography.body1.copy(
                    fontSize = 14.sp,
                )
            )
        }
    }
}

/**
 * The preview renders only SuccessView, which needs no NavController, view model or Hilt setup,
 * and shows it inside a full system UI frame.
 */
@Preview(showSystemUi = true)
@Composable
fun ContactUsScreenPreview() {
    SuccessView()
}
