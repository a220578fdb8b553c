/*
 * Picks, for one index of a channel list, either the unassigned-channel row or the regular channel
 * row, and fills it from that channel plus the shared navigation controller and view model. The
 * list and the mode are fixed when the instance is built. After that, invoke is called once per
 * lazy item with that item's index.
 */
package com.jallatro.mobile.coachingcoachdashboard.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.jallatro.mobile.coachingcoachdashboard.viewmodel.CoachDashboardViewModel
import com.jallatro.mobile.coachingcoachdashboard.viewstate.ChannelInfo
import com.jallatro.mobile.coachingcoachdashboard.viewstate.DueStatus

// Renders the channel row at the given index of a channel list section.
class ChannelListItemContent(val isUnassignedList: Boolean, val channels: List<ChannelInfo>, val navController: NavController, val viewModel: CoachDashboardViewModel) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        if (isUnassignedList) {
            // Unassigned rows show a fixed message in place of the channel's recentMessage and
            // pass no due status.
            ChannelRowUnassigned(
                channelName = channels[index].name,
                recentMessage = "Swing Sent",
                timeStamp = channels[index].createdAt,
                profilePic = channels[index].profilePic,
                navController = navController,
                viewModel = viewModel,
                channelUrl = channels[index].url)
        } else {
            // Only this branch reads statusFlag, so only regular rows can show how due a channel
            // is.
            val statusFlag: DueStatus = channels[index].statusFlag
            val name = channels[index].name
            val url = channels[index].url
            val recentMessage = channels[index].recentMessage
            val createdAt = channels[index].createdAt
            val profilePic = channels[index].profilePic
            ChannelRow(
                viewModel = viewModel,
                channelUrl = url,
                channelName = name,
                recentMessage = recentMessage,
                timeStamp = createdAt,
                profilePic = profilePic,
                dueStatus = statusFlag,
                navController = navController)
        }
    }
}
