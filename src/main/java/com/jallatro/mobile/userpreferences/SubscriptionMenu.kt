/*
 * Renders the subscriptions screen of user preferences by sorting three products into an active
 * list and an inactive list, based on three boolean flags in the view model's state flow. Each
 * product appears in exactly one list, and each list's header is shown only when at least one
 * product falls under it. Below the lists, a manage-subscriptions row opens an external view
 * intent, but only when the view model's manageSubsOpen is true. The screen ends with support
 * contact text that cannot be tapped. A screen-view event is sent once when the screen enters
 * composition.
 */
package com.jallatro.mobile.userpreferences

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.frenchGray
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.pinkSwan
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel

/**
 * The view model defaults to a Hilt-provided instance scoped to the current navigation
 * destination, so callers normally pass only the NavHostController; tests or previews can inject
 * their own.
 */
@Composable
fun SubscriptionMenuScreen(
    navController: NavHostController,
    viewModel: UserPreferencesViewModel = hiltViewModel()
) {
    val focusManager = LocalFocusManager.current
    val (focusRequester) = remember { FocusRequester.createRefs() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // Keying the effect on Unit makes it run once when this composable enters composition and
    // never on later recompositions, so the event is not resent each time the state changes.
    LaunchedEffect(Unit) {
        viewModel.sendScreenViewEvent("Subscriptions")
    }
    // collectAsState re-reads the flow's latest value and recomposes the screen on each emission,
    // so the active and inactive lists below always follow the current flags.
    val viewState by viewModel.userPreferencesViewStateFlow.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 26.dp, top = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The active header appears when any flag is true. For example, with only
            // vipCoachingSub true, this section holds just the VIP coaching row.
            if (viewState.scratchClubSub || viewState.vipCoachingSub || viewState.swingFixAISub) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start),
                    text = stringResource(id = com.jallatro.mobile.R.string.active_subs),
                    style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.ExtraBold)
                )

                // A Spacer with top padding acts as a fixed vertical gap, and the same pattern
                // separates every block below.
                Spacer(modifier = Modifier.padding(top = padding16))

                if (viewState.scratchClubSub) {
                    Row(verticalAlignment = Alignment.Top) {
                        // Color.Unspecified draws the check drawable in its own colours; the
                        // inactive rows reuse the same drawable but tint it pinkSwan to set them
                        // apart.
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            tint = Color.Unspecified
                        )
                        // The 14 dp start padding sets the gap between the icon and the product
                        // title; all six product rows use the same value, so they line up.
                        Spacer(modifier = Modifier.padding(start = 14.dp))
                        Text(
                            text = stringResource(R.string.scratch_club_title),
                            style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Normal)
                        )
                    }
                    // Each row carries its own trailing gap, so hiding a row also removes its
                    // spacing and leaves no empty hole.
                    Spacer(modifier = Modifier.padding(top = padding16))
                }

                if (viewState.vipCoachingSub) {
                    Row(verticalAlignment = Alignment.Top) {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.padding(start = 14.dp))
                        Text(
                            text = stringResource(R.string.vip_coaching_title),
                            style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Normal)
                        )
                    }
                    Spacer(modifier = Modifier.padding(top = padding16))
                }

                if (viewState.swingFixAISub) {
                    Row(verticalAlignment = Alignment.Top) {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.padding(start = 14.dp))
                        Text(
                            text = stringResource(R.string.swingFix_AI_Title),
                            style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Normal)
                        )
                    }
                    Spacer(modifier = Modifier.padding(top = padding16))
                }

                // This padding12 stacks on the last row's padding16, giving a 28 dp gap before the
                // next section's header.
                Spacer(modifier = Modifier.padding(top = padding12))
            }

            // This condition is the mirror of the active one: it holds when any flag is false.
            // With all three flags true the inactive section is skipped, and with all three false
            // the active section is skipped. A mixed case such as scratchClubSub true and the
            // others false shows both headers, with one row under active and two under inactive.
            if (!viewState.scratchClubSub || !viewState.vipCoachingSub || !viewState.swingFixAISub) {
                Text(
                    text = stringResource(id = com.jallatro.mobile.R.string.inactive_subs),
                    style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.ExtraBold)
                )

                Spacer(modifier = Modifier.padding(top = padding16))

                // Every inactive row is guarded by the negation of the flag used for the matching
                // active row, which keeps each product in exactly one list.
                if (!viewState.scratchClubSub) {
                    Row(verticalAlignment = Alignment.Top) {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            tint = pinkSwan
                        )
                        Spacer(modifier = Modifier.padding(start = 14.dp))
                        Text(
                            text = stringResource(R.string.scratch_club_title),
                            style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Normal)
                        )
                    }
                    Spacer(modifier = Modifier.padding(top = padding16))
                }

                if (!viewState.vipCoachingSub) {
                    Row(verticalAlignment = Alignment.Top) {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            tint = pinkSwan
                        )
                        Spacer(modifier = Modifier.padding(start = 14.dp))
                        Text(
                            text = stringResource(R.string.vip_coaching_title),
                            style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Normal)
                        )
                    }
                    Spacer(modifier = Modifier.padding(top = padding16))
                }

                if (!viewState.swingFixAISub) {
                    Row(verticalAlignment = Alignment.Top) {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            tint = pinkSwan
                        )
                        Spacer(modifier = Modifier.padding(start = 14.dp))
                        Text(
                            text = stringResource(R.string.swingFix_AI_Title),
                            style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Normal)
                        )
                    }
                    Spacer(modifier = Modifier.padding(top = padding16))
                }

                Spacer(modifier = Modifier.padding(top = padding12))
            }

            // remember builds the view intent once per composition lifetime, so recompositions
            // triggered by state changes do not rebuild it.
            val intent = remember {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                )
            }
            // manageSubsOpen is read directly from the view model instead of from viewState, so
            // this row's enabled look changes only when that property's own change causes a
            // recomposition.
            val manageSubsModifier = if (viewModel.manageSubsOpen) {
                Modifier
                    .padding(bottom = 30.dp)
                    .clickable {
                        // startActivity runs with the composition's local context and asks the
                        // system to handle the view intent, which takes the user away from this
                        // screen.
                        context.startActivity(intent)
                    }
            } else {
                // The disabled branch keeps the same 30 dp bottom padding as the clickable one, so
                // toggling manageSubsOpen changes only whether the row can be tapped, not the
                // layout.
                Modifier.padding(bottom = 30.dp)
            }
            Row(modifier = manageSubsModifier, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.subscription_manage),
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = if (viewModel.manageSubsOpen) {
                            royalBlue
                        } else {
                            frenchGray
                        }, fontWeight = FontWeight.Medium
                    )
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The chevron gets the same tint choice as the text, so the whole row reads as
                // either enabled or disabled together.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = "",
                    tint = if (viewModel.manageSubsOpen) {
                        royalBlue
                    } else {
                        frenchGray
                    }
                )
            }

            // The help section always shows, whatever the subscription flags are.
            Text(
                text = stringResource(id = com.jallatro.mobile.R.string.need_help_subs),
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.ExtraBold)
            )

            Spacer(modifier = Modifier.padding(top = padding8))

            // The contact lines are plain Text with no click handlers, so the phone number and
            // email can only be read, not tapped.
            Text(
                text = stringResource(id = com.jallatro.mobile.R.string.contact_us),
                style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Normal)
            )

            // The smaller padding4 gaps group the contact lines more tightly than the padding8 gap
            // under the help header.
            Spacer(modifier = Modifier.padding(top = padding4))

            Text(
                text = stringResource(id = com.jallatro.mobile.R.string.support_phone_number),
                style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Normal)
            )

            Spacer(modifier = Modifier.padding(top = padding4))

            Text(
                text = stringResource(id = com.jallatro.mobile.R.string.support_email),
                style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Normal)
            )
        }
    }
}
