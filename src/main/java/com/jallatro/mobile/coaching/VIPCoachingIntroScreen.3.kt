package com.jallatro.mobile.coaching

import android.net.Uri
import android.util.Log
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel
import com.jallatro.mobile.coaching.viewstate.CoachingViewState
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding32
import com.jallatro.mobile.common.theme.padding36
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.AboutYouTextField
import com.jallatro.mobile.common.view.BackButton
import com.jallatro.mobile.common.view.CustomTopBarScreenLayoutVIP
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.userpreferences.DropdownMenuComponent

// Third step of the VIP coaching intro: questions about the golfer's game,
// with back and submit buttons that hide while the keyboard is open.
@Composable
fun ContentScreen3(
    navController: NavController,
    state: CoachingViewState,
    viewModel: CoachingViewModel,
    onContactChanged: () -> Unit,
    onMissChanged: () -> Unit,
    onAboutYouChanged: () -> Unit,
    selectedVideoUri: Uri?
) {
    Log.d("My Log", "URI = $selectedVideoUri")

    // Set by the about-you field's focus events; nothing on this screen reads it.
    var isTextFieldSelected by remember { mutableStateOf(false) }

    val scrollState = rememberScrollState()
    // Written only by the global layout listener below; it starts false until the first layout
    // pass reports the insets.
    var isKeyboardOpen by remember {
        mutableStateOf(false)
    }
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver

    // Values are read from the view model's flow, not from the state parameter, so the dropdowns,
    // text field and submit button all show the latest updates made through viewModel.
    val coachingViewStateData = viewModel.coachingViewStateFlow.collectAsState().value
    Scaffold(
        topBar = {
            CustomTopBarScreenLayoutVIP(
                content = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // The close icon has no content description, so accessibility services do
                        // not read it out.
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            DisposableEffect(viewTreeObserver) {
                // Track whether the soft keyboard is visible
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    // Read from the root window insets on every global layout pass, since opening
                    // or closing the IME relayouts the view tree. A null insets value (view not
                    // attached yet) counts as closed, so the bottom bar stays visible.
                    isKeyboardOpen = ViewCompat.getRootWindowInsets(view)
                        ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                }
                // The listener is registered on the observer captured at composition, and
                // onDispose removes it from that same observer. Keying the effect on
                // viewTreeObserver re-registers it if the view hands out a new observer, which
                // keeps listeners from piling up.
                viewTreeObserver.addOnGlobalLayoutListener(listener)
                onDispose {
                    // Without this removal the listener would keep writing isKeyboardOpen and hold
                    // the view after the screen leaves composition.
                    viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
            if (!isKeyboardOpen) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Equal 0.5 weights split the row in half between back and submit whatever
                    // their text lengths.
                    Box(
                        modifier = Modifier.weight(0.5f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        BackButton(
                            modifier = Modifier.padding(
                                start = padding16,
                                end = padding16,
                                top = padding36,
                                bottom = padding16
                            ),
                            color = Color.White,
                            enabled = true,
                            onClick = { navController.popBackStack() },
                            text = stringResource(R.string.back_btn)
                        )
                    }
                    Box(
                        modifier = Modifier.weight(0.5f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        PrimaryButton(
                            modifier = Modifier.padding(
                                start = padding16,
                                end = padding16,
                                top = padding36,
                                bottom = padding16
                            ),
                            enabled = checkFields(
                                coachingViewStateData.contact.text,
                                coachingViewStateData.miss.text,
                                coachingViewStateData.aboutYou.text
                            ),
                            onClick = {
                                viewModel.submitCoachingRequest(coachingViewStateData, selectedVideoUri)
                            },
                            text = stringResource(R.string.save_submit)
                        )
                    }
                }

            }
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier.padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only this inner column scrolls, so the title, questions and text field move
                // together while the Scaffold padding stays fixed.
                Column(
                    modifier = Modifier.verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.height(padding24))

                    Text(
                        text = stringResource(R.string.get_started),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h6.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    )

                    Spacer(Modifier.height(padding32))
                    // Marks step three of a three-step progress bar.
                    CustomProgressBar(
                        step = ProgressStep.STEP_THREE, 3, modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(Modifier.height(padding20))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // The outer spacers take 0.15 and the inner ones 0.35 beside three labels
                        // of weight 1, so the row's total weight is 4. Each label gets a quarter
                        // of the width, lined up under its step of the progress bar.
                        Spacer(Modifier.weight(0.15f))

                        Text(
                            text = stringResource(R.string.upload_swing),
                            modifier = Modifier.weight(1f),
                            color = royalBlue,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle1,
                        )

                        Spacer(Modifier.weight(0.35f))

                        Text(
                            text = stringResource(R.string.submit_swing),
                            modifier = Modifier.weight(1f),
                            color = royalBlue,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle1,
                        )


                        Spacer(Modifier.weight(0.35f))

                        Text(
                            text = stringResource(R.string.about_you),
                            modifier = Modifier.weight(1f),
                            color = royalBlue,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle1,
                        )

                        Spacer(Modifier.weight(0.15f))
                    }


                    Spacer(Modifier.height(padding24))

                    Text(
                        text = stringResource(R.string.tell_your_instructor),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = woodsmoke,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h6,
                    )

                    Spacer(Modifier.height(padding20))

                    Text(
                        text = "How is your ball contact?*",
                        modifier = Modifier.padding(horizontal = padding16),
                        color = woodsmoke,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle2,
                    )
                    // The chosen option's text is sent to the view model before onContactChanged
                    // runs, so the callback sees the new value. An empty errorMessage is passed,
                    // so this screen shows no error text under the dropdown.
                    DropdownMenuComponent(
                        modifier = Modifier,
                        items = listOf(
                            "Good Contact",
                            "Fat Shots",
                            "Thin Shots",
                            "Fat & Thin Shots",
                            "Heel Miss",
                            "Toe Miss",
                            "I Don't Know",
                        ),
                        selectedItem = coachingViewStateData.contact.text,
                        errorMessage = "",
                        onItemSelected = {
                            viewModel.updateContact(it)
                            onContactChanged()
                        }
                    )

                    Spacer(Modifier.height(padding20))

                    Text(
                        text = "What is your biggest miss?*",
                        modifier = Modifier.padding(horizontal = padding16),
                        color = woodsmoke,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle2,
                    )
                    // Same order as the contact dropdown: update the view model first, then notify
                    // the caller.
                    DropdownMenuComponent(
                        modifier = Modifier,
                        items = listOf(
                            "Push Slice",
                            "Pull Slice",
                            "Push Hook",
                            "Pull Hook",
                            "Two Way Miss",
                            "Shank"
                        ),
                        selectedItem = coachingViewStateData.miss.text,
                        errorMessage = "",
                        onItemSelected = {
                            viewModel.updateMiss(it)
                            onMissChanged()
                        }
                    )

                    Spacer(Modifier.height(padding20))

                    Text(
                        text = stringResource(R.string.tell_me),
                        modifier = Modifier.padding(horizontal = padding16),
                        color = woodsmoke,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle2,
                    )

                    // The shown text comes from the view model's aboutYou field, while value stays
                    // an empty string. Each edit updates the view model first, then calls
                    // onAboutYouChanged.
                    AboutYouTextField(
                        modifier = Modifier.onFocusEvent { isTextFieldSelected = it.isFocused },
                        value = "",
                        onValueChange = {
                            viewModel.updateAboutYou(it)
                            onAboutYouChanged()
                        },
                        text = coachingViewStateData.aboutYou.text
                    )
                }
            }
        }
    )

}
