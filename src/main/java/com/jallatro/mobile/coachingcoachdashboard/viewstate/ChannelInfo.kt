/*
 * Display data for one channel; every field has a default, so ChannelInfo() gives createdAt 0 and
 * statusFlag UNREAD.
 */
package com.jallatro.mobile.coachingcoachdashboard.viewstate

data class ChannelInfo(
    val name: String = "",
    val recentMessage: String = "",
    val createdAt: Long = 0L,
    val url: String = "",
    val profilePic: String? = "",
    val statusFlag: DueStatus = DueStatus.UNREAD,
)
