package com.jallatro.mobile.coachingcoachdashboard.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavController
import com.jallatro.mobile.coachingcoachdashboard.viewmodel.CoachDashboardViewModel
import com.jallatro.mobile.coachingcoachdashboard.viewstate.ChannelInfo
import com.jallatro.mobile.coachingcoachdashboard.viewstate.DueStatus

@Composable
fun CoachingCoachDashboard(
    navController: NavController,
    model: CoachDashboardViewModel,
    isUnassignedList: Boolean = false,
) {
    // These flags are remembered across recompositions but are only reset by resetSelections, and
    // nothing shown reads them yet.
    var isChannelClicked by remember { mutableStateOf(false) }
    var isFirstItemExpanded by remember { mutableStateOf(false) }
    var isSecondItemExpanded by remember { mutableStateOf(false) }
    var isThirdItemExpanded by remember { mutableStateOf(false) }
    var isFourthItemExpanded by remember { mutableStateOf(false) }

    val coachDashboardViewState by model.coachDashboardViewStateFlow.collectAsState()

    // Keeps channels with the given status (or every channel when requirement is set)
    // whose name matches the current search text.
    @Composable
    fun filterByDueStatus(
        channelList: List<ChannelInfo>,
        dueStatus: DueStatus,
        requirement: Boolean,
    ): List<ChannelInfo> {
        // Collecting the same flow again inside the helper means every bucket reads the search
        // text from the current state value.
        val state = model.coachDashboardViewStateFlow.collectAsState().value
        val mList = mutableListOf<ChannelInfo>()
        channelList.forEach {
            // listRequirement() always returns true, so the status test never filters here; each
            // bucket keeps every channel its list already holds, and only the search text narrows
            // it.
            if ((it.statusFlag == dueStatus || requirement) &&
                ((it.name.contains(state.messageSearch.text, true)) || state.messageSearch.text == "")
            ) {
                mList.add(it)
            }
        }
        return mList
    }

    // Puts the click and all four expansion flags back to false together, so no row stays expanded
    // after a reset.
    fun resetSelections() {
        isChannelClicked = false
        isFirstItemExpanded = false
        isSecondItemExpanded = false
        isThirdItemExpanded = false
        isFourthItemExpanded = false
    }

    // Each bucket is filtered again on every recomposition of this composable, for example each
    // time the view state changes.
    val filteredToday =
        filterByDueStatus(coachDashboardViewState.channels.channelsListToday, DueStatus.Today, listRequirement())
    val filteredOneWeek =
        filterByDueStatus(
            coachDashboardViewState.channels.channelsListOneWeek,
            DueStatus.OneWeek,
            listRequirement(),
        )
    val filteredOneMonth =
        filterByDueStatus(
            coachDashboardViewState.channels.channelsListOneMonth,
            DueStatus.OneMonth,
            listRequirement(),
        )
    val filteredSixMonths =
        filterByDueStatus(
            coachDashboardViewState.channels.channelsListSixMonths,
            DueStatus.SixMonths,
            listRequirement(),
        )
    val filteredOneYear =
        filterByDueStatus(
            coachDashboardViewState.channels.channelsListOneYear,
            DueStatus.OneYear,
            listRequirement(),
        )
    val filteredOneYearPlus =
        filterByDueStatus(
            coachDashboardViewState.channels.channelsListOneYearPlus,
            DueStatus.OneYearPlus,
            listRequirement(),
        )

    // The buckets are passed in due order, Today through OneYearPlus, which is the order the
    // sections appear in the column.
    ChannelListColumn(
        navController = navController,
        viewModel = model,
        isUnassignedList = isUnassignedList,
        filteredToday,
        filteredOneWeek,
        filteredOneMonth,
        filteredSixMonths,
        filteredOneYear,
        filteredOneYearPlus,
    )
}

@Composable
fun listRequirement(): Boolean {
    return true
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChannelListColumn(
    navController: NavController,
    viewModel: CoachDashboardViewModel,
    isUnassignedList: Boolean,
    todayChannels: List<ChannelInfo>?,
    oneWeekChannels: List<ChannelInfo>?,
    oneMonthChannels: List<ChannelInfo>?,
    sixMonthsChannels: List<ChannelInfo>?,
    oneYearChannels: List<ChannelInfo>?,
    oneYearPlusChannels: List<ChannelInfo>?,
) {
    LazyColumn {
        // A section with a null or empty list is left out entirely, sticky header included, so no
        // empty heading is ever shown.
        if (!todayChannels.isNullOrEmpty()) {
            // Each header stays pinned at the top while its own rows scroll, until the next
            // section's header pushes it off.
            stickyHeader { ChannelListHeader(DueStatus.Today) }
            // Rows are keyed only by position, so when a list changes, any row state follows the
            // index rather than the channel.
            items(todayChannels.size) { index ->
                TodayChannelRow(isUnassignedList, todayChannels[index], navController, viewModel)
            }
        }

        if (!oneWeekChannels.isNullOrEmpty()) {
            stickyHeader { ChannelListHeader(DueStatus.OneWeek) }
            items(oneWeekChannels.size) { index ->
                OneWeekChannelRow(isUnassignedList, oneWeekChannels[index], navController, viewModel)
            }
        }

        if (!oneMonthChannels.isNullOrEmpty()) {
            stickyHeader { ChannelListHeader(DueStatus.OneMonth) }
            items(oneMonthChannels.size) { index ->
                OneMonthChannelRow(isUnassignedList, oneMonthChannels[index], navController, viewModel)
            }
        }

        if (!sixMonthsChannels.isNullOrEmpty()) {
            stickyHeader { ChannelListHeader(DueStatus.SixMonths) }
            items(sixMonthsChannels.size) { index ->
                SixMonthsChannelRow(isUnassignedList, sixMonthsChannels[index], navController, viewModel)
            }
        }

        if (!oneYearChannels.isNullOrEmpty()) {
            stickyHeader { ChannelListHeader(DueStatus.OneYear) }
            items(oneYearChannels.size) { index ->
                OneYearChannelRow(isUnassignedList, oneYearChannels[index], navController, viewModel)
            }
        }

        if (!oneYearPlusChannels.isNullOrEmpty()) {
            stickyHeader { ChannelListHeader(DueStatus.OneYearPlus) }
            items(oneYearPlusChannels.size) { index ->
                OneYearPlusChannelRow(isUnassignedList, oneYearPlusChannels[index], navController, viewModel)
            }
        }
    }
}
