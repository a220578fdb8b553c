/*
 * Renders a coach's messaging dashboard in Jetpack Compose: a greeting, a member search field,
 * five filter bubbles with counts, and a scrolling list of chat channels grouped into sticky age
 * sections. Everything is read from the view model's coachDashboardViewStateFlow.
 * filterByDueStatus applies the search text held in that state to each age list, together with a
 * status check chosen by the selected bubble. The filtered lists go to ChannelListColumn, which
 * emits a sticky header and one row per channel for each non-empty section, in a fixed age order.
 * Rows report taps to the view model, and its NavigateToChannelMessenger effect is turned into a
 * navigation call here.
 */
package com.jallatro.mobile.coachingcoachdashboard.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.jallatro.mobile.R
import com.jallatro.mobile.coaching.generateTimestamp
import com.jallatro.mobile.coachingcoachdashboard.vieweffect.CoachDashboardViewEffect
import com.jallatro.mobile.coachingcoachdashboard.viewmodel.CoachDashboardViewModel
import com.jallatro.mobile.coachingcoachdashboard.viewstate.ChannelInfo
import com.jallatro.mobile.coachingcoachdashboard.viewstate.CoachDashboardViewState
import com.jallatro.mobile.coachingcoachdashboard.viewstate.DueStatus
import com.jallatro.mobile.common.theme.benefitsGray
import com.jallatro.mobile.common.theme.dueSoonOrange
import com.jallatro.mobile.common.theme.messageBubbleGray
import com.jallatro.mobile.common.theme.messageLogosGray
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.punch
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size10
import com.jallatro.mobile.common.theme.subMessageGray
import com.jallatro.mobile.common.theme.unassignedTeal
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.MessageSearchBar
import com.jallatro.mobile.common.view.StrokeButton
import com.jallatro.mobile.nav.Route

// The coach dashboard screen. It lays out the greeting, the search bar, the five message bubbles
// (unassigned, view all, overdue, due soon, unread) and the channel lists for the selected filter,
// and it handles navigation effects.
@Composable
fun CoachingCoachDashboard(navController: NavController, viewModel: CoachDashboardViewModel = hiltViewModel()) {
    // After any bubble click exactly one of these five flags is true, because each click handler
    // clears all five with resetSelections and then sets its own. View All starts selected, so the
    // first frame shows the full list. remember keeps the flags across recompositions, but they
    // are lost when this composable leaves the composition.
    val isUnassignedSelected = remember { mutableStateOf(false) }
    val isViewAllSelected = remember { mutableStateOf(true) }
    val isOverdueSelected = remember { mutableStateOf(false) }
    val isDueSoonSelected = remember { mutableStateOf(false) }
    val isUnreadSelected = remember { mutableStateOf(false) }
    viewModel.viewStates.collectAsStateWithLifecycle()
    // The result is a State, so every .value read below subscribes this composable; each new
    // emission recomposes the greeting, the bubble counts and the channel lists together.
    val coachDashboardViewState = viewModel.coachDashboardViewStateFlow.collectAsState()
    Column {
        // The header column pads 16dp on every side and also holds the channel list further down,
        // so the rows get the same inset as the greeting and search bar.
        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(padding16),
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the greeting all the width the Unassigned bubble leaves over,
                // which pushes that bubble to the end of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = "Hi, ${coachDashboardViewState.value.firstName}",
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal)
                )
                // The Unassigned bubble sits beside the greeting rather than in the row of four
                // below. Its count is the size of unassignedChannels, and the !! makes a non-null
                // list a precondition: the view state must hold a list, even an empty one, before
                // this screen composes.
                MessageBubble(imageVector = ImageVector.vectorResource(id = R.drawable.ic_unassigned_message),
                    color = unassignedTeal,
                    text = "Unassigned",
                    isSelected = isUnassignedSelected.value,
                    count = coachDashboardViewState.value.unassignedChannels!!.size) {
                    // All five flags are cleared first and one is then set inside the same click,
                    // so the filters stay mutually exclusive. Both writes land before the next
                    // recomposition, so no frame shows two bubbles selected, or none.
                    resetSelections(isUnassignedSelected, isViewAllSelected, isOverdueSelected, isDueSoonSelected, isUnreadSelected)
                    isUnassignedSelected.value = true
                }
            }

            Spacer(modifier = Modifier.height(padding16))
            // The bar shows the search text held in the view state and passes each edit to
            // onMessageSearchChanged. The text is not stored locally, so what filterByDueStatus
            // matches against comes back through coachDashboardViewStateFlow.
            MessageSearchBar(hint = "Enter a member's name...", textFilter = coachDashboardViewState.value.messageSearch.text, onValueChanged = {
                viewModel.onMessageSearchChanged(it)
            })
            Spacer(modifier = Modifier.height(padding16))
            // Each of the four bubbles in this row is wrapped in a Box with weight(1f), so the
            // bubbles split the row width evenly and each one starts at the top-left of its share.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {

                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                )
                {
                    // View All uses the same icon as Unassigned, but in royalBlue. Its count is
                    // the size of channelList, which, like unassignedChannels, must be non-null.
                    // The badge counts come straight from the state, so they do not shrink when a
                    // search is typed, while the lists below do.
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
                    // Overdue, Due Soon and Unread take counts the state already holds instead of
                    // counting the filtered lists built further down.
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
                    // Unread shares royalBlue with View All; only the icon and the label tell
                    // these two bubbles apart.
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

            // The branches are tested in the order View All, Unassigned, Unread, Due Soon,
            // Overdue. Only one flag is true, so only one set of lists is built per composition.
            // View All passes requirement true, so the status check is skipped and each of the six
            // age lists is filtered by the search text alone.
            if (isViewAllSelected.value) {
                // A null age list stays null through ?.let, and ChannelListColumn then leaves that
                // section out, exactly as it does for an empty list. Example: todayChannels holds
                // Ann (OVERDUE) and Ben (READ) and the search is "an": only Ann is kept, whatever
                // her status.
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
                // false marks these rows as coming from the general lists, not the unassigned
                // ones. ChannelListColumn takes the six lists by position, so they must be passed
                // in the age order Today, OneWeek, OneMonth, SixMonths, OneYear, OneYearPlus.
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

                // Unassigned reads the parallel lists with the Unassigned suffix instead of the
                // general ones. Like View All, it ignores status and filters by search text only.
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
                // true tells ChannelListColumn, and through it each row, that these channels come
                // from the unassigned lists.
                ChannelListColumn(navController, viewModel, true, unassignedTodayFiltered, unassignedOneWeekFiltered, unassignedOneMonthFiltered, unassignedSixMonthsFiltered, unassignedOneYearFiltered, unassignedOneYearPlusFiltered)
            } else if (isUnreadSelected.value) {
                // From here on requirement is false, so a channel is kept only when its statusFlag
                // equals the chosen DueStatus and its name matches the search. Unread keeps the
                // UNREAD channels from the general age lists, so READ channels drop out.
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
                // Due Soon keeps only channels whose statusFlag is DUE_SOON. An age section left
                // with none of them is hidden by ChannelListColumn, header included.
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
                // Overdue keeps only OVERDUE channels. Example: a week list holds Cy (OVERDUE) and
                // Di (UNREAD) and the search is empty, so only Cy appears under the Past Week
                // header.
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

    // The effect collector runs alongside the composition. Only NavigateToChannelMessenger is
    // acted on; every other effect falls into the empty else branch and is dropped.
    LaunchedEffectWithViewModel(model = viewModel) { _, viewEffect ->
        when (viewEffect) {
            is CoachDashboardViewEffect.NavigateToChannelMessenger -> {
                // The channel URL, the profile picture and the chat name are appended as three
                // path segments in that order, so the messenger destination must declare its
                // arguments in the same order. Example: channelUrl c1, profilePic p and chatName
                // Ann give the CoachingMessenger route followed by /c1/p/Ann.
                navController.navigate(Route.CoachingMessenger.route + "/${viewEffect.channelUrl}/${viewEffect.profilePic}/${viewEffect.chatName}")
            }
            else -> {}
        }
    }
}

/**
 * An overload that shows only the channel list, filtered by the search text, with no greeting,
 * search bar or bubbles. Its model parameter has no default, so a call with just a NavController
 * resolves to the full screen above, not to this one. isUnassignedList is passed through
 * unchanged, but the lists always come from the general age lists in the state.
 */
@Composable
fun CoachingCoachDashboard(
    navController: NavController,
    model: CoachDashboardViewModel,
    isUnassignedList: Boolean = false,
) {
    var isChannelClicked by remember { mutableStateOf(false) }
    var isFirstItemExpanded by remember { mutableStateOf(false) }
    var isSecondItemExpanded by remember { mutableStateOf(false) }
    var isThirdItemExpanded by remember { mutableStateOf(false) }
    var isFourthItemExpanded by remember { mutableStateOf(false) }

    // Because it is delegated with by, coachDashboardViewState is the current state value, and
    // reading it subscribes this composable to new emissions.
    val coachDashboardViewState by model.coachDashboardViewStateFlow.collectAsState()

    // Keeps channels with the given status (or every channel when requirement is set)
    // whose name matches the current search text.
    @Composable
    fun filterByDueStatus(
        channelList: List<ChannelInfo>,
        dueStatus: DueStatus,
        requirement: Boolean,
    ): List<ChannelInfo> {
        // The helper collects the same flow again, so it reads the same current state as
        // coachDashboardViewState. Being @Composable, it can only be called during composition, as
        // the calls below are.
        val state = model.coachDashboardViewStateFlow.collectAsState().value
        val mList = mutableListOf<ChannelInfo>()
        channelList.forEach {
            // Names match ignoring case, so the search "ANN" keeps "Joanne". Here contains is
            // tested before the empty-search check, but contains with an empty string is true
            // anyway, so an empty search keeps every name in either order.
            if ((it.statusFlag == dueStatus || requirement) &&
                ((it.name.contains(state.messageSearch.text, true)) || state.messageSearch.text == "")
            ) {
                mList.add(it)
            }
        }
        // The result is a new list, so the list taken from the state is never modified.
        return mList
    }

    fun resetSelections() {
        isChannelClicked = false
        isFirstItemExpanded = false
        isSecondItemExpanded = false
        isThirdItemExpanded = false
        isFourthItemExpanded = false
    }

    // These calls resolve to the local three-argument helper, and listRequirement() is true, so
    // the status passed here never filters anything: each age list is reduced by the search text
    // only. orEmpty turns a missing age list into an empty one, which ChannelListColumn hides just
    // as it would hide null.
    val filteredToday =
        filterByDueStatus(coachDashboardViewState.todayChannels.orEmpty(), DueStatus.Today, listRequirement())
    val filteredOneWeek =
        filterByDueStatus(
            coachDashboardViewState.oneWeekChannels.orEmpty(),
            DueStatus.OneWeek,
            listRequirement(),
        )
    val filteredOneMonth =
        filterByDueStatus(
            coachDashboardViewState.oneMonthChannels.orEmpty(),
            DueStatus.OneMonth,
            listRequirement(),
        )
    val filteredSixMonths =
        filterByDueStatus(
            coachDashboardViewState.sixMonthsChannels.orEmpty(),
            DueStatus.SixMonths,
            listRequirement(),
        )
    val filteredOneYear =
        filterByDueStatus(
            coachDashboardViewState.oneYearChannels.orEmpty(),
            DueStatus.OneYear,
            listRequirement(),
        )
    val filteredOneYearPlus =
        filterByDueStatus(
            coachDashboardViewState.oneYearPlusChannels.orEmpty(),
            DueStatus.OneYearPlus,
            listRequirement(),
        )

    // The named arguments stand in their own positions, so Kotlin accepts the positional ones
    // after them. The six lists therefore still have to stay in age order.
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

/**
 * stickyHeader is an experimental Compose foundation API, so the opt-in is required.
 */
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
    // Sections are emitted in a fixed age order, Today through OneYearPlus. Each non-empty list
    // adds one sticky header followed by its rows. A header stays pinned at the top while its rows
    // scroll beneath it, until the next section's header pushes it off.
    LazyColumn {
        // isNullOrEmpty drops a section whole when its list is null or empty, so no header is ever
        // shown above nothing. Its contract also smart-casts the list to non-null inside the
        // block, which allows .size and [index].
        if (!todayChannels.isNullOrEmpty()) {
            stickyHeader { ChannelListHeader(DueStatus.Today) }
            // Items are added by index without keys, so Compose identifies each row by its
            // position within the section.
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

/**
 * Row layout for an unclaimed channel: avatar, bold name, shortened last message, time and an
 * Assign To Me button. Unlike ChannelRow, the row itself is not clickable; only the button calls
 * the view model.
 */
@Composable
fun ChannelRowUnassigned(
    channelName: String, recentMessage: String,
    timeStamp: Long, profilePic: String?,
    navController: NavController, viewModel: CoachDashboardViewModel,
    channelUrl: String
) {
    // Each row draws its divider above itself, so the first row of a section also gets a line just
    // under the header.
    Divider(color = benefitsGray)
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(messageBubbleGray),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.padding(padding16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar is clipped to a 54dp circle over a black backdrop that shows wherever the
            // image does not cover it. ContentScale.Crop fills the circle while the clip keeps the
            // image inside it.
            Box(
                modifier = Modifier
                    .clip(
                        CircleShape
                    )
                    .background(Color.Black)
                    .size(54.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = rememberAsyncImagePainter(profilePic),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
            // wrapContentSize lets the name and preview column take only the width it needs, which
            // leaves the rest of the row to the trailing time and button.
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = channelName,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = MaterialTheme.typography.subtitle1.copy(
                        fontWeight = FontWeight.Bold,
                        lineHeight = 15.sp,
                        fontSize = 14.sp
                    )
                )
                Spacer(modifier = Modifier.height(2.dp))
                // first30Characters keeps the preview to whole words of at most 30 characters and
                // adds " .." when it has to cut the message.
                Text(
                    text = first30Characters(recentMessage),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = MaterialTheme.typography.subtitle1.copy(
                        fontWeight = FontWeight.Normal,
                        lineHeight = 13.sp,
                        fontSize = 12.sp,
                        color = subMessageGray
                    )
                )
            }
        }
        // fillMaxSize on the trailing Row takes the width the left-hand content leaves, and
        // Arrangement.End pushes the time and button to the right edge.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxHeight with wrapContentSize(Alignment.Center) centres the time and button
            // vertically in the row, and the 16dp top padding lowers them slightly.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 16.dp, end = padding16)
                    .wrapContentSize(Alignment.Center),
                verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.End
            ) {

                // generateTimestamp receives the Long timestamp converted to a decimal string, and
                // its result is shown unchanged.
                Text(
                    text = generateTimestamp(timeStamp.toString()),
                    style = MaterialTheme.typography.subtitle1.copy(
                        fontWeight = FontWeight.Normal,
                        lineHeight = 13.sp,
                        fontSize = 12.sp
                    )
                )

                // A missing profile picture is sent as an empty string, so
                // onUnassignedChannelCLick always receives a non-null profilePicture.
                StrokeButton(
                    modifier = Modifier.size(100.dp, 25.dp),
                    onClick = {
                        viewModel.onUnassignedChannelCLick(
                            channelUrl = channelUrl,
                            profilePicture = profilePic ?: "",
                            chatName = channelName
                        )
                    },
                    text = "Assign To Me",
                    textStyle = MaterialTheme.typography.subtitle1.copy(
                        fontWeight = FontWeight.ExtraBold,
                        lineHeight = 10.sp,
                        fontSize = 10.sp
                    ),
                    contentPadding = PaddingValues(
                        horizontal = padding12,
                        vertical = padding4
                    )
                )
            }
        }
    }

}

// Keeps whole words up to 30 characters, marking a cut-off message with " ..".
private fun first30Characters(input: String): String {
    // The split is on single spaces, so a run of spaces produces empty words, and each of them
    // still costs one character for its trailing space.
    val splitted = input.split(" ")
    var out = ""
    var length = 0
    for (word in splitted) {
        // length counts each kept word plus its trailing space, but the test adds only the new
        // word's length, so the kept words without that last space can reach exactly 30
        // characters. Example: "Hello there how are you doing today" keeps six words (29
        // characters) and stops at today, because 30 + 5 > 30, returning "Hello there how are you
        // doing ..".
        if (length + word.length <= 30) {
            out += word + " "
            length += word.length + 1
        } else {
            out = out.trimEnd()
            // The marker is left off only when the input is a single word. A lone word over 30
            // characters therefore yields an empty string, while a message whose first word is too
            // long yields just ".." after the final trim.
            if (splitted.size > 1) out += " .."
            break
        }
    }
    // trim removes the trailing space left when every word fits; an empty message returns an empty
    // string.
    return out.trim()
}

// Draws one chat channel row; channels missing from a non-empty active list get a "Not Active" overlay.
@Composable
fun ChannelRow(
    viewModel: CoachDashboardViewModel,
    channelUrl: String,
    channelName: String,
    recentMessage: String,
    timeStamp: Long,
    profilePic: String?,
    dueStatus: DueStatus,
    isInactive: Boolean = false,
    navController: NavController
) {
    // The state is collected inside each row, so every row recomposes when activeList or any other
    // part of the dashboard state changes.
    val coachDashboardViewState = viewModel.coachDashboardViewStateFlow.collectAsState().value
        as CoachDashboardViewState

    Divider(color = benefitsGray)

    // A tap on any part of the row that no inner clickable covers opens the channel through
    // onChannelCLick; a null profilePic is sent as an empty string.
    Row(
        modifier = Modifier
            .clickable {
                if (profilePic != null) {
                    viewModel.onChannelCLick(channelUrl, profilePic, channelName)
                } else {
                    viewModel.onChannelCLick(channelUrl, "", channelName)
                }
            }
            .fillMaxSize()
            .background(messageBubbleGray),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A channel counts as inactive only when activeList is non-empty and lacks its URL; an
        // empty activeList draws every channel in the active layout. Example: with activeList
        // holding a and b, channel c is drawn inactive, while with an empty activeList no channel
        // is.
        if (!coachDashboardViewState.activeList.contains(channelUrl) && coachDashboardViewState.activeList.size != 0) {
            // In the inactive layout a Box stacks the usual row content and the Not Active strip,
            // so the strip can be centred over the row.
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    modifier = Modifier
                        .padding(padding16),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(Color.Black)
                            .size(54.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = rememberAsyncImagePainter(profilePic),
                            contentDescription = null,
                            contentScale = ContentScale.Crop
                        )
                    }
                    Column(
                        modifier = Modifier.wrapContentSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = channelName,
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 0.dp),
                            style = MaterialTheme.typography.subtitle1.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 15.sp
                            )
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(
                            text = first30Characters(recentMessage),
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 0.dp),
                            style = MaterialTheme.typography.subtitle1.copy(
                                color = subMessageGray,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 13.sp
                            )
                        )
                    }

                }
                // This Row has its own clickable, so a tap on the trailing time area is handled
                // here, calling only channelRowClickActive(), and does not reach the outer Row's
                // onChannelCLick.
                Row(
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                channelRowClickActive()
                            }
                        )
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(
                                start = 0.dp,
                                top = padding16,
                                end = padding16,
                                bottom = 0.dp
                            )
                            .wrapContentSize(Alignment.Center),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val time = generateTimestamp(timeStamp.toString())
                        Text(
                            text = time,
                            style = MaterialTheme.typography.subtitle1.copy(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 13.sp
                            )
                        )
                        // The label under the time reads Due Soon in dueSoonOrange, Overdue in
                        // punch, and Unread or Read in royalBlue. Any other DueStatus, such as the
                        // age values used for section headers, shows only the time.
                        when (dueStatus) {
                            DueStatus.DUE_SOON -> {
                                Text(
                                    text = "Due Soon",
                                    style = MaterialTheme.typography.subtitle1.copy(
                                        color = dueSoonOrange,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        lineHeight = 13.sp
                                    )
                                )
                            }
                            DueStatus.OVERDUE -> {
                                Text(
                                    text = "Overdue",
                                    style = MaterialTheme.typography.subtitle1.copy(
                                        color = punch,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        lineHeight = 13.sp
                                    )
                                )
                            }
                            DueStatus.UNREAD -> {
                                Text(
                                    text = "Unread",
                                    style = MaterialTheme.typography.subtitle1.copy(
                                        color = royalBlue,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        lineHeight = 13.sp
                                    )
                                )
                            }
                            DueStatus.READ -> {
                                Text(
                                    text = "Read",
                                    style = MaterialTheme.typography.subtitle1.copy(
                                        color = royalBlue,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        lineHeight = 13.sp
                                    )
                                )
                            }
                            else -> {
                                // No Due
                            }
                        }

                    }
                }
                // Drawn last in the Box, this 80dp strip lies centred on top of the row content.
                // It is white at 80% opacity, so the row shows faintly through it beside the Not
                // Active icon and text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .align(Alignment.Center)
                        .background(Color.White.copy(alpha = 0.8f)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_not_active),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(size10))
                    Text(
                        text = "Not Active"
                    )
                }
            }
        } else {
            // Active layout: the same avatar, name and preview, plus a 12dp status dot on the
            // avatar and no overlay.
            Row(
                modifier = Modifier
                    .padding(padding16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With Alignment.TopEnd the dot lands on the avatar's top-right corner, and
                // because it is drawn after the avatar it sits on top of it.
                Box(
                    contentAlignment = Alignment.TopEnd
                ) {
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(Color.Black)
                            .size(54.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = rememberAsyncImagePainter(profilePic),
                            contentDescription = null,
                            contentScale = ContentScale.Crop
                        )
                    }
                    // DUE_SOON, OVERDUE, UNREAD and READ each draw a dot, with UNREAD and READ
                    // both in royalBlue; any other status draws no dot.
                    when (dueStatus) {
                        DueStatus.DUE_SOON -> {
                            Box(
                                modifier = Modifier
                                    .size(12.dp)
                                    .clip(CircleShape)
                                    .background(dueSoonOrange),
                                contentAlignment = Alignment.TopStart
                            ) {

                            }
                        }
                        DueStatus.OVERDUE -> {
                            Box(
                                modifier = Modifier
                                    .size(12.dp)
                                    .clip(CircleShape)
                                    .background(punch),
                                contentAlignment = Alignment.TopStart
                            ) {

                            }
                        }
                        DueStatus.UNREAD -> {
                            Box(
                                modifier = Modifier
                                    .size(12.dp)
                                    .clip(CircleShape)
                                    .background(royalBlue),
                                contentAlignment = Alignment.TopStart
                            ) {

                            }
                        }
                        DueStatus.READ -> {
                            Box(
                                modifier = Modifier
                                    .size(12.dp)
                                    .clip(CircleShape)
                                    .background(royalBlue),
                                contentAlignment = Alignment.TopStart
                            ) {

                            }
                        }
                        else -> {
                            // No Due
                        }
                    }

                }
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = channelName,
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 0.dp),
                        style = MaterialTheme.typography.subtitle1.copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 15.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = first30Characters(recentMessage),
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 0.dp),
                        style = MaterialTheme.typography.subtitle1.copy(
                            color = subMessageGray,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 13.sp
                        )
                    )
                }
            }
            // In the active layout this clickable row sits beside the left content inside the
            // outer Row, runs channelRowClickInactive() and opens the channel like the outer Row.
            Row(
                modifier = Modifier
                    .clickable(
                        onClick = {
                            channelRowClickInactive()
                            viewModel.onChannelCLick(channelUrl, profilePic ?: "", channelName)
                        }
                    )
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same time and status label as in the inactive layout, here shown without the Not
                // Active strip over them.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(
                            start = 0.dp,
                            top = padding16,
                            end = padding16,
                            bottom = 0.dp
                        )
                        .wrapContentSize(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    val time = generateTimestamp(timeStamp.toString())
                    Text(
                        text = time,
                        style = MaterialTheme.typography.subtitle1.copy(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 13.sp
                        )
                    )
                    when (dueStatus) {
                        DueStatus.DUE_SOON -> {
                            Text(
                                text = "Due Soon",
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = dueSoonOrange,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 13.sp
                                )
                            )
                        }
                        DueStatus.OVERDUE -> {
                            Text(
                                text = "Overdue",
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = punch,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 13.sp
                                )
                            )
                        }
                        DueStatus.UNREAD -> {
                            Text(
                                text = "Unread",
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = royalBlue,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 13.sp
                                )
                            )
                        }
                        DueStatus.READ -> {
                            Text(
                                text = "Read",
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = royalBlue,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 13.sp
                                )
                            )
                        }
                        else -> {
                            // No Due
                        }
                    }

                }
            }
        }
    }
}

/**
 * A round filter button: a 52dp grey circle holding the icon, a 1dp border in color when selected,
 * and a 20dp count badge in color at its top-right. A tap on the circle or the badge calls
 * onClick; the label below sits outside the clickable Box and does not.
 */
@Composable
fun MessageBubble(
    imageVector: ImageVector,
    color: Color,
    text: String,
    isSelected: Boolean,
    count: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.clickable { onClick.invoke() }, contentAlignment = Alignment.TopEnd) {
            if (isSelected) {
                // The 6dp top and end padding moves the circle down and left within the TopEnd
                // Box, so the badge drawn afterwards overlaps only its top-right edge instead of
                // covering it.
                Box(modifier = Modifier.padding(top = 6.dp, end = 6.dp), contentAlignment = Alignment.TopStart) {
                    // Selection changes only the border; the size, background, icon and tint are
                    // the same in both branches.
                    Box(modifier = Modifier
                        .size(52.dp)
                        .clip(CircleShape)
                        .border(1.dp, color, CircleShape)
                        .background(messageBubbleGray),
                        contentAlignment = Alignment.Center) {
                        Icon(imageVector = imageVector, contentDescription = null, modifier = Modifier.scale(1.25f), tint = messageLogosGray)
                    }
                }
            } else {
                Box(modifier = Modifier.padding(top = 6.dp, end = 6.dp), contentAlignment = Alignment.TopStart) {
                    Box(modifier = Modifier
                        .size(52.dp)
                        .clip(CircleShape)
                        .background(messageBubbleGray),
                        contentAlignment = Alignment.Center) {
                        Icon(imageVector = imageVector, contentDescription = null, modifier = Modifier.scale(1.25f), tint = messageLogosGray)
                    }
                }
            }
            // Drawn after the circle in the TopEnd Box, the badge lands at the top-right, on top
            // of the circle. Example: count 7 shows "7" in white inside a badge filled with the
            // bubble's color.
            Box(modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .background(color), contentAlignment = Alignment.TopStart) {
                Text(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    text = count.toString(),
                    color = Color.White,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2
                )
            }
        }

        Text(
            text = text,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

// Keeps the channels with the given status (every channel when requirement is set) whose name
// matches the search text of the dashboard state.
@Composable
fun filterByDueStatus(
    viewModel: CoachDashboardViewModel,
    channelList: List<ChannelInfo>,
    dueStatus: DueStatus,
    requirement: Boolean,
): List<ChannelInfo> {
    // Each call does its own collectAsState, so this function must run during composition, and
    // every call site keeps its own subscription to the same flow.
    val searchText = viewModel.coachDashboardViewStateFlow.collectAsState().value.messageSearch.text
    // Status is checked first, and that check is skipped when requirement is true; the name is
    // checked second. An empty search keeps every name before contains is tried, and otherwise
    // matching ignores case. Example: search "BE", status UNREAD and requirement false on Ben
    // (UNREAD) and Bea (OVERDUE) keep only Ben.
    return channelList.filter {
        (it.statusFlag == dueStatus || requirement) && (searchText == "" || it.name.contains(searchText, true))
    }
}

/**
 * A plain, non-composable helper that clears all five bubble flags; each caller sets its chosen
 * flag right after. Every write goes to Compose state, so everything that reads the flags
 * recomposes on the next frame.
 */
fun resetSelections(
    isUnassignedSelected: MutableState<Boolean>,
    isViewAllSelected: MutableState<Boolean>,
    isOverdueSelected: MutableState<Boolean>,
    isDueSoonSelected: MutableState<Boolean>,
    isUnreadSelected: MutableState<Boolean>,
) {
    isUnassignedSelected.value = false
    isViewAllSelected.value = false
    isOverdueSelected.value = false
    isDueSoonSelected.value = false
    isUnreadSelected.value = false
}

// The sticky heading of one age section of the channel list.
@Composable
fun ChannelListHeader(dueStatus: DueStatus) {
    // Only the six age values have titles, and any other DueStatus gets an empty heading. The
    // white background covers the rows that scroll beneath the header while it is pinned.
    Text(
        text = when (dueStatus) {
            DueStatus.Today -> "Today"
            DueStatus.OneWeek -> "Past Week"
            DueStatus.OneMonth -> "Past Month"
            DueStatus.SixMonths -> "Past 6 Months"
            DueStatus.OneYear -> "Past Year"
            DueStatus.OneYearPlus -> "Over a Year Ago"
            else -> ""
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = padding16, vertical = padding8),
        style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Bold)
    )
}

/**
 * Wraps the single channel in a one-element list and invokes the value ChannelListItemContent
 * returns with this item scope and index 0, the only valid index of that list. isUnassignedList is
 * passed on for that content to use.
 */
@Composable
fun LazyItemScope.TodayChannelRow(isUnassignedList: Boolean, channel: ChannelInfo, navController: NavController, viewModel: CoachDashboardViewModel) {
    ChannelListItemContent(isUnassignedList, listOf(channel), navController, viewModel)(this, 0)
}

/**
 * Same as TodayChannelRow. The six wrappers differ only by name, so the section a channel belongs
 * to does not change how its row is built.
 */
@Composable
fun LazyItemScope.OneWeekChannelRow(isUnassignedList: Boolean, channel: ChannelInfo, navController: NavController, viewModel: CoachDashboardViewModel) {
    ChannelListItemContent(isUnassignedList, listOf(channel), navController, viewModel)(this, 0)
}

@Composable
fun LazyItemScope.OneMonthChannelRow(isUnassignedList: Boolean, channel: ChannelInfo, navController: NavController, viewModel: CoachDashboardViewModel) {
    ChannelListItemContent(isUnassignedList, listOf(channel), navController, viewModel)(this, 0)
}

@Composable
fun LazyItemScope.SixMonthsChannelRow(isUnassignedList: Boolean, channel: ChannelInfo, navController: NavController, viewModel: CoachDashboardViewModel) {
    ChannelListItemContent(isUnassignedList, listOf(channel), navController, viewModel)(this, 0)
}

@Composable
fun LazyItemScope.OneYearChannelRow(isUnassignedList: Boolean, channel: ChannelInfo, navController: NavController, viewModel: CoachDashboardViewModel) {
    ChannelListItemContent(isUnassignedList, listOf(channel), navController, viewModel)(this, 0)
}

@Composable
fun LazyItemScope.OneYearPlusChannelRow(isUnassignedList: Boolean, channel: ChannelInfo, navController: NavController, viewModel: CoachDashboardViewModel) {
    ChannelListItemContent(isUnassignedList, listOf(channel), navController, viewModel)(this, 0)
}

/**
 * Called only from the trailing clickable Row in ChannelRow's inactive layout, where it is the
 * whole click action; it constructs a ChannelRowNoOp that the click lambda does not use.
 */
private fun channelRowClickActive() = ChannelRowNoOp()

/**
 * Called only from the trailing clickable Row in ChannelRow's active layout, just before
 * onChannelCLick; it constructs a ChannelRowNoOp that the click lambda does not use.
 */
private fun channelRowClickInactive() = ChannelRowNoOp()
