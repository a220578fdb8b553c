/*
 * Renders the side navigation drawer as a full-size, scrollable dark column. Each entry reports a
 * menu action to the DashboardViewModel, closes the drawer through the caller's callback and
 * navigates with the supplied NavHostController. The first three entries read a membership flag
 * from the view model's state twice: once while composing, to pick the label, and again inside the
 * click handler, to pick the route. So a member sees the product entry and a non-member sees its
 * benefits entry. MenuItem is the shared row that gives every entry its padding, white bold text
 * and optional leading accessory.
 */
package com.jallatro.mobile.nav.drawer

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding36
import com.jallatro.mobile.common.theme.padding48
import com.jallatro.mobile.common.theme.padding56
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.util.navPopAll
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel
import com.jallatro.mobile.nav.Route

/**
 * The view model defaults to a Hilt instance from the nearest ViewModelStoreOwner, so callers may
 * pass their own but usually need not.
 */
@Composable
fun Drawer(
    closeDrawer: () -> Unit,
    navController: NavHostController,
    showBottomActions: Boolean,
    viewModel: DashboardViewModel = hiltViewModel(),
) {

    // Remembered across recompositions, so the scroll position survives when the collected state
    // changes.
    val scrollState = rememberScrollState()

    // Collection stops while the lifecycle is below STARTED, and click handlers read the latest
    // value through viewState.value at the moment of the tap.
    val viewState = viewModel.viewStates.collectAsStateWithLifecycle()

    // SpaceBetween splits the spare height between the upper menu column and the optional bottom
    // entry, keeping that entry toward the foot of the drawer.
    Column(
        modifier = Modifier
            .background(woodsmoke)
            .fillMaxWidth()
            .fillMaxHeight()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the logo icon all the width the close icon leaves free, so the logo
            // centres in that remaining space rather than across the full drawer.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = padding16),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_performance_golf_top_bar),
                    contentDescription = null,
                    tint = Color.White
                )
                // The close icon only calls closeDrawer; it sends no menu event and does not
                // navigate.
                Icon(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickable { closeDrawer() }
                        .offset(x = (-16).dp)
                        .size(16.dp),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_x),
                    contentDescription = null,
                    tint = Color.White
                )
            }
            Spacer(modifier = Modifier.padding(top = padding56))
            // When memberships.scratchClub is true, the label is navigation_drawer_scratch_club
            // and a tap opens ScratchClubIntro. When it is false, the label is the benefits string
            // and a tap opens ScratchClubBenefitsScreen. The event is sent and the drawer closed
            // before navigating.
            MenuItem(
                onClick = {
                    viewModel.sendMenuActionEvent("Scratch Club")
                    closeDrawer()
                    if (viewState.value.memberships.scratchClub) {
                        navController.navigate(Route.ScratchClubIntro.route)
                    } else {
                        navController.navigate(Route.ScratchClubBenefitsScreen.route)
                    }
                },
                res = if (viewState.value.memberships.scratchClub) {
                    R.string.navigation_drawer_scratch_club
                } else {
                    R.string.navigation_drawer_scratch_club_benefits
                }
            )
            // Same pattern keyed on memberships.vipCoaching: a member gets the coaching label and
            // CoachingDashboard, and anyone else gets the benefits label and CoachingBenefits.
            MenuItem(
                onClick = {
                    viewModel.sendMenuActionEvent("VIP")
                    closeDrawer()
                    if (viewState.value.memberships.vipCoaching) {
                        navController.navigate(Route.CoachingDashboard.route)
                    } else {
                        navController.navigate(Route.CoachingBenefits.route)
                    }
                },
                res = if (viewState.value.memberships.vipCoaching) {
                    R.string.navigation_drawer_vip_coaching
                } else {
                    R.string.navigation_drawer_vip_coaching_benefits
                }
            )
            // Keyed on memberships.swingfixAI: true opens PriorityDetermination, false opens
            // SwingAiIntro, and the reported event name is "Swing AI" either way.
            MenuItem(
                onClick = {
                    viewModel.sendMenuActionEvent("Swing AI")
                    closeDrawer()
                    if (viewState.value.memberships.swingfixAI) {
                        navController.navigate(Route.PriorityDetermination.route)
                    } else {
                        navController.navigate(Route.SwingAiIntro.route)
                    }
                },
                res = if (viewState.value.memberships.swingfixAI) {
                    R.string.navigation_drawer_swing_fix_ai
                } else {
                    R.string.navigation_drawer_swing_fix_ai_benefits
                }
            )
            // Unlike the entries above, this one has no membership branch and calls navigate
            // before closeDrawer.
            MenuItem(onClick = {
                viewModel.sendMenuActionEvent("Contact Us")
                navController.navigate(Route.ContactUsScreen.route)
                closeDrawer()
            }, res = R.string.navigation_drawer_contact_us)
        }
        Spacer(modifier = Modifier.padding(top = padding48))
        // Appears only when the caller passes showBottomActions. It sends no menu event, hands
        // navigation to navPopAll with the Dashboard route, and draws the chevron before its text.
        if (showBottomActions) {
            MenuItem(
                onClick = {
                    navController.navPopAll(Route.Dashboard.route)
                    closeDrawer()
                },
                res = R.string.navigation_drawer_back_to_pgz,
                leadingAccessory = {
                    DrawerChevronIconContent()
                }
            )
        }
    }
}

/**
 * onClick defaults to a no-op, so the row is clickable but inert unless one is given. res is
 * resolved with stringResource during composition, so it must be a valid string resource id.
 */
@Composable
private fun MenuItem(
    onClick: () -> Unit = {},
    @StringRes res: Int,
    leadingAccessory: @Composable () -> Unit = {}
) {
    // The click target is the full-width Box, which includes the Row's padding, so the whole
    // padded band responds to taps, not just the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = padding36, vertical = padding16),
            horizontalArrangement = Arrangement.Start
        ) {
            // Drawn before the text; with the default empty lambda, the text starts right at the
            // horizontal padding.
            leadingAccessory()
            Text(
                text = stringResource(id = res),
                color = Color.White,
                style = MaterialTheme.typography.h6.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }

    }
}
