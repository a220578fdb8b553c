/*
 * Holds one immutable snapshot of a coach dashboard screen: the draft message and search fields,
 * due and unread counters, the session's user and channel values, loaded messages and channels,
 * and channel lists split by time range and by unassigned, overdue, due-soon and unread status.
 * Every field has a default, so a bare constructor call gives an empty starting state. A new state
 * is normally made with copy(), changing only the fields that differ.
 */
package com.jallatro.mobile.coachingcoachdashboard.viewstate

import androidx.compose.foundation.ScrollState
import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState
import com.jallatro.mobile.data.coachingmessenger.api.response.VIPChannel
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingFlagsRepositoryResult
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import kotlinx.coroutines.CoroutineScope

/**
 * copy() is shallow, so a copied state shares the same ArrayList, ScrollState and CoroutineScope
 * instances as the original; changing one of them in place changes it for both. The list fields
 * are nullable, so readers must handle null as well as empty. name defaults to "Coach" and
 * vipFlags defaults to null.
 */
data class CoachDashboardViewState(
    val currentMessage: StyledTextFieldViewState = StyledTextFieldViewState(),
    val userId: String = "",
    val overdueCount: Int = 0,
    val dueSoonCount: Int = 0,
    val unreadCount: Int = 0,
    val accessToken: String = "",
    val channelURL: String = "",
    val messages: List<BaseMessage>? = emptyList(),
    val firstName: String = "",
    var scrollState: ScrollState? = null,
    var scope: CoroutineScope? = null,
    val messageSearch: StyledTextFieldViewState = StyledTextFieldViewState(),
    val channelList: List<GroupChannel>? = emptyList(),
    val todayChannels: ArrayList<ChannelInfo>? = ArrayList(),
    val oneWeekChannels: ArrayList<ChannelInfo>? = ArrayList(),
    val oneMonthChannels: ArrayList<ChannelInfo>? = ArrayList(),
    val sixMonthsChannels: ArrayList<ChannelInfo>? = ArrayList(),
    val oneYearChannels: ArrayList<ChannelInfo>? = ArrayList(),
    val oneYearPlusChannels: ArrayList<ChannelInfo>? = ArrayList(),
    val todayChannelsUnassigned: ArrayList<ChannelInfo>? = ArrayList(),
    val oneWeekChannelsUnassigned: ArrayList<ChannelInfo>? = ArrayList(),
    val oneMonthChannelsUnassigned: ArrayList<ChannelInfo>? = ArrayList(),
    val sixMonthsChannelsUnassigned: ArrayList<ChannelInfo>? = ArrayList(),
    val oneYearChannelsUnassigned: ArrayList<ChannelInfo>? = ArrayList(),
    val oneYearPlusChannelsUnassigned: ArrayList<ChannelInfo>? = ArrayList(),
    val unassignedChannels: List<VIPChannel>? = ArrayList(),
    val name: String? = "Coach",
    val oneWeekChannelsOverdue: ArrayList<ChannelInfo>? = ArrayList(),
    val oneMonthChannelsOverdue: ArrayList<ChannelInfo>? = ArrayList(),
    val sixMonthsChannelsOverdue: ArrayList<ChannelInfo>? = ArrayList(),
    val oneYearChannelsOverdue: ArrayList<ChannelInfo>? = ArrayList(),
    val oneYearPlusChannelsOverdue: ArrayList<ChannelInfo>? = ArrayList(),
    val oneWeekChannelsDueSoon: ArrayList<ChannelInfo>? = ArrayList(),
    val todayChannelsUnread: ArrayList<ChannelInfo>? = ArrayList(),
    val oneWeekChannelsUnread: ArrayList<ChannelInfo>? = ArrayList(),
    val activeList: ArrayList<String> = ArrayList(),
    val emailAddress: String = "",
    val vipFlags: CoachingFlagsRepositoryResult? = null
)
