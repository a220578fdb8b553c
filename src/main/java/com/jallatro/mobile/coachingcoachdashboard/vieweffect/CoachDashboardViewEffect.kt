/*
 * Effects the coach dashboard can emit: open the video player, open a channel's messenger with its
 * picture and name, or scroll to the bottom.
 */
package com.jallatro.mobile.coachingcoachdashboard.vieweffect

sealed interface CoachDashboardViewEffect {
    data class NavigateToVideoplayer(
        val videoUrl: String?,
    ) : CoachDashboardViewEffect

    data class NavigateToChannelMessenger(
        val channelUrl: String?,
        val profilePic: String?,
        val chatName: String
    ) : CoachDashboardViewEffect

    object ScrollToBottom : CoachDashboardViewEffect
}
