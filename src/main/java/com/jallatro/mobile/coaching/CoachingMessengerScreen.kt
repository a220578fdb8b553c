package com.jallatro.mobile.coaching

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.jallatro.mobile.coachmessenger.view.CoachMessenger

private const val CHANNEL_URL = "channel_url"
private const val PROFILE_PIC = "profile_pic"
private const val CHAT_NAME = "chat_name"

// Opened with a channel (coachingMessengerScreen/{channel_url}/{profile_pic}/{chat_name}) it is the
// coach's chat with that member; opened without one it is the member's chat with their coach.
@Composable
fun CoachingMessengerScreen(navController: NavController) {
    val arguments = navController.currentBackStackEntry?.arguments
    val channelUrl = arguments?.getString(CHANNEL_URL)
    if (channelUrl != null) {
        CoachMessenger(
            passedChannelURl = channelUrl,
            profilePic = arguments.getString(PROFILE_PIC) ?: "",
            chatName = arguments.getString(CHAT_NAME) ?: "",
            navController = navController
        )
    } else {
        VipMessengerScreen(navController = navController)
    }
}
