package com.jallatro.mobile.coachingcoachdashboard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.coachingcoachdashboard.vieweffect.CoachDashboardViewEffect
import com.jallatro.mobile.coachingcoachdashboard.viewmodel.CoachDashboardViewModel
import com.jallatro.mobile.coachingcoachdashboard.viewstate.DueStatus
import com.jallatro.mobile.common.theme.dueSoonOrange
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.punch
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.unassignedTeal
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.MessageSearchBar
import com.jallatro.mobile.nav.Route

// The coach dashboard screen. It lays out the greeting, the search bar, the five message bubbles
// (unassigned, view all, overdue, due soon, unread) and the channel lists for the selected filter,
// and it handles navigation effects.
@Composable
fun CoachingCoachDashboard(navController: NavController, viewModel: CoachDashboardViewModel = hiltViewModel()) {
    // Exactly one of these five flags is true after any tap, because every bubble first clears all
    // five through resetSelections and then sets its own. View All starts selected, so the first
    // frame shows the full lists. The state is held with remember, so it survives recomposition
    // but not leaving and re-entering the screen.
    val isUnassignedSelected = remember { mutableStateOf(false) }
    val isViewAllSelected = remember { mutableStateOf(true) }
    val isOverdueSelected = remember { mutableStateOf(false) }
    val isDueSoonSelected = remember { mutableStateOf(false) }
    val isUnreadSelected = remember { mutableStateOf(false) }
    viewModel.viewStates.collectAsStateWithLifecycle()
    val coachDashboardViewState = viewModel.coachDashboardViewStateFlow.collectAsState()
    Column {
        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(padding16),
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The weight lets the greeting take all the width the Unassigned bubble does not
                // use, which pushes the bubble to the end of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = "Hi, ${coachDashboardViewState.value.firstName}",
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal)
                )
                // The Unassigned bubble sits in the greeting row, apart from the other four. Its
                // count is the size of unassignedChannels, and the !! means the state must carry a
                // non-null list before this screen is composed, or composition throws.
                MessageBubble(imageVector = ImageVector.vectorResource(id = R.drawable.ic_unassigned_message),
                    color = unassignedTeal,
                    text = "Unassigned",
                    isSelected = isUnassignedSelected.value,
                    count = coachDashboardViewState.value.unassignedChannels!!.size) {
                    resetSelections(isUnassignedSelected, isViewAllSelected, isOverdueSelected, isDueSoonSelected, isUnreadSelected)
                    isUnassignedSelected.value = true
                }
            }

            Spacer(modifier = Modifier.height(padding16))
            // The search text comes from the view state, and each edit is sent to the view model.
            // What the field shows is whatever the view model stores back, not local state.
            MessageSearchBar(hint = "Enter a member's name...", textFilter = coachDashboardViewState.value.messageSearch.text, onValueChanged = {
                viewModel.onMessageSearchChanged(it)
            })
            Spacer(modifier = Modifier.height(padding16))
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {

                // Each of the four bubbles gets an equal weight, so they split the row evenly,
                // whatever the length of their labels.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                )
                {
                    // The View All count is the size of the whole channelList, and it has the same
                    // non-null requirement as unassignedChannels. The Overdue, Due Soon and Unread
                    // counts come straight from the state as numbers.
                    MessageBubble(imageVector = ImageVector.vectorResource(id = R.drawable.ic_unassigned_message),
                        color = royalBlue,
                        text = "View All",
                        isSelected = isViewAllSelected.value,
                        count = coachDashboardViewState.value.channelList!!.size) {
                        resetSelections(isUnassignedSelected, isViewAllSelected, isOverdueSelected, isDueSoonSelected, isUnreadSelected)
                        isViewAllSelected.value = true
                    }
                }
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                )
                {
                    MessageBubble(imageVector = ImageVector.vectorResource(id = R.drawable.message_remove),
                        color = punch,
                        text = "Overdue",
                        isSelected = isOverdueSelected.value,
                        count = coachDashboardViewState.value.overdueCount) {
                        resetSelections(isUnassignedSelected, isViewAllSelected, isOverdueSelected, isDueSoonSelected, isUnreadSelected)
                        isOverdueSelected.value = true
                    }
                }
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                )
                {
                    MessageBubble(imageVector = ImageVector.vectorResource(id = R.drawable.ic_unassigned_message),
                        color = dueSoonOrange,
                        text = "Due Soon",
                        isSelected = isDueSoonSelected.value,
                        count = coachDashboardViewState.value.dueSoonCount) {
                        resetSelections(isUnassignedSelected, isViewAllSelected, isOverdueSelected, isDueSoonSelected, isUnreadSelected)
                        isDueSoonSelected.value = true
                    }
                }

                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                )
                {
                    MessageBubble(imageVector = ImageVector.vectorResource(id = R.drawable.sms_notification),
                        color = royalBlue,
                        text = "Unread",
                        isSelected = isUnreadSelected.value,
                        count = coachDashboardViewState.value.unreadCount) {
                        resetSelections(isUnassignedSelected, isViewAllSelected, isOverdueSelected, isDueSoonSelected, isUnreadSelected)
                        isUnreadSelected.value = true
                    }
                }
            }

            // The branches are tested in this order, so if more than one flag were ever true, View
            // All would win, then Unassigned, Unread, Due Soon and Overdue. The bubbles keep only
            // one flag set, so in practice exactly one branch runs.
            if (isViewAllSelected.value) {
                // Each age bucket is filtered separately so that ChannelListColumn gets six lists
                // in a fixed order: today, one week, one month, six months, one year and more than
                // a year. A null bucket stays null through ?.let and is passed on as null, not as
                // an empty list.
                val viewAllTodayFiltered = coachDashboardViewState.value.todayChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, true
                    )
                }
                val viewAllOneWeekFiltered = coachDashboardViewState.value.oneWeekChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, true
                    )
                }
                val viewAllOneMonthFiltered = coachDashboardViewState.value.oneMonthChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, true
                    )
                }
                val viewAllSixMonthsFiltered = coachDashboardViewState.value.sixMonthsChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, true
                    )
                }
                val viewAllOneYearFiltered = coachDashboardViewState.value.oneYearChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, true
                    )
                }
                val viewAllOneYearPlusFiltered = coachDashboardViewState.value.oneYearPlusChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, true
                    )
                }
                // The third argument is false for every view except Unassigned, so
                // ChannelListColumn can tell the unassigned lists apart from the assigned ones.
                ChannelListColumn(
                    navController,
                    viewModel,
                    false,
                    viewAllTodayFiltered,
                    viewAllOneWeekFiltered,
                    viewAllOneMonthFiltered,
                    viewAllSixMonthsFiltered,
                    viewAllOneYearFiltered,
                    viewAllOneYearPlusFiltered
                )
            } else if (isUnassignedSelected.value) {

                // The Unassigned view reads the separate *Unassigned buckets, not the shared
                // buckets that the other four filters reuse.
                val unassignedTodayFiltered = coachDashboardViewState.value.todayChannelsUnassigned?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, true
                    )
                }
                val unassignedOneWeekFiltered = coachDashboardViewState.value.oneWeekChannelsUnassigned?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, true
                    )
                }
                val unassignedOneMonthFiltered = coachDashboardViewState.value.oneMonthChannelsUnassigned?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, true
                    )
                }
                val unassignedSixMonthsFiltered = coachDashboardViewState.value.sixMonthsChannelsUnassigned?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, true
                    )
                }
                val unassignedOneYearFiltered = coachDashboardViewState.value.oneYearChannelsUnassigned?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, true
                    )
                }
                val unassignedOneYearPlusFiltered = coachDashboardViewState.value.oneYearPlusChannelsUnassigned?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, true
                    )
                }
                // The true here marks these six lists as the unassigned set. The other four
                // branches all pass false.
                ChannelListColumn(navController, viewModel, true, unassignedTodayFiltered, unassignedOneWeekFiltered, unassignedOneMonthFiltered, unassignedSixMonthsFiltered, unassignedOneYearFiltered, unassignedOneYearPlusFiltered)
            } else if (isUnreadSelected.value) {
                // Unread, Due Soon and Overdue all filter the same shared buckets that View All
                // uses. Only the DueStatus value and the flag differ.
                val unreadTodayFiltered = coachDashboardViewState.value.todayChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, false
                    )
                }
                val unreadOneWeekFiltered = coachDashboardViewState.value.oneWeekChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, false
                    )
                }
                val unreadOneMonthFiltered = coachDashboardViewState.value.oneMonthChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, false
                    )
                }
                val unreadSixMonthsFiltered = coachDashboardViewState.value.sixMonthsChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, false
                    )
                }
                val unreadOneYearFiltered = coachDashboardViewState.value.oneYearChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, false
                    )
                }
                val unreadOneYearPlusFiltered = coachDashboardViewState.value.oneYearPlusChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.UNREAD, false
                    )
                }
                ChannelListColumn(
                    navController,
                    viewModel,
                    false,
                    unreadTodayFiltered,
                    unreadOneWeekFiltered,
                    unreadOneMonthFiltered,
                    unreadSixMonthsFiltered,
                    unreadOneYearFiltered,
                    unreadOneYearPlusFiltered
                )
            } else if (isDueSoonSelected.value) {
                val dueSoonTodayFiltered = coachDashboardViewState.value.todayChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.DUE_SOON, false
                    )
                }
                val dueSoonOneWeekFiltered = coachDashboardViewState.value.oneWeekChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.DUE_SOON, false
                    )
                }
                val dueSoonOneMonthFiltered = coachDashboardViewState.value.oneMonthChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.DUE_SOON, false
                    )
                }
                val dueSoonSixMonthsFiltered = coachDashboardViewState.value.sixMonthsChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.DUE_SOON, false
                    )
                }
                val dueSoonOneYearFiltered = coachDashboardViewState.value.oneYearChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.DUE_SOON, false
                    )
                }
                val dueSoonOneYearPlusFiltered = coachDashboardViewState.value.oneYearPlusChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.DUE_SOON, false
                    )
                }
                ChannelListColumn(
                    navController,
                    viewModel,
                    false,
                    dueSoonTodayFiltered,
                    dueSoonOneWeekFiltered,
                    dueSoonOneMonthFiltered,
                    dueSoonSixMonthsFiltered,
                    dueSoonOneYearFiltered,
                    dueSoonOneYearPlusFiltered
                )

            } else if (isOverdueSelected.value) {
                val overdueTodayFiltered = coachDashboardViewState.value.todayChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.OVERDUE, false
                    )
                }
                val overdueOneWeekFiltered = coachDashboardViewState.value.oneWeekChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.OVERDUE, false
                    )
                }
                val overdueOneMonthFiltered = coachDashboardViewState.value.oneMonthChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.OVERDUE, false
                    )
                }
                val overdueSixMonthsFiltered = coachDashboardViewState.value.sixMonthsChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.OVERDUE, false
                    )
                }
                val overdueOneYearFiltered = coachDashboardViewState.value.oneYearChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.OVERDUE, false
                    )
                }
                val overdueOneYearPlusFiltered = coachDashboardViewState.value.oneYearPlusChannels?.let {
                    filterByDueStatus(
                        viewModel,
                        it,
                        DueStatus.OVERDUE, false
                    )
                }
                ChannelListColumn(
                    navController,
                    viewModel,
                    false,
                    overdueTodayFiltered,
                    overdueOneWeekFiltered,
                    overdueOneMonthFiltered,
                    overdueSixMonthsFiltered,
                    overdueOneYearFiltered,
                    overdueOneYearPlusFiltered
                )
            }
        }
    }

    // Effects from the view model are handled here. Only the messenger navigation effect exists,
    // and the when lists it alone.
    LaunchedEffectWithViewModel(model = viewModel) { _, viewEffect ->
        when (viewEffect) {
            is CoachDashboardViewEffect.NavigateToChannelMessenger -> {
                // The channel URL, profile picture and chat name are joined into the route path as
                // three segments in this order, so the CoachingMessenger destination must declare
                // its arguments in the same order. The values are inserted as they are; a value
                // that itself contains a slash adds extra segments.
                navController.navigate(Route.CoachingMessenger.route + "/${viewEffect.channelUrl}/${viewEffect.profilePic}/${viewEffect.chatName}")
            }
        }
    }
}
