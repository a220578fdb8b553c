/*
 * Holds the coaching screen's state: form fields, chat session details, messages and video lists,
 * with defaults that give an empty starting state.
 */
package com.jallatro.mobile.coaching.viewstate

import androidx.compose.foundation.ScrollState

import com.jallatro.mobile.coachingVideoCard.viewstate.UploadVideoCardViewState
import com.jallatro.mobile.common.viewstate.DropDownMenuComponentViewState
import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.message.BaseMessage

import kotlinx.coroutines.CoroutineScope

/**
 * scrollState and scope are var constructor properties, so they can be reassigned on a live
 * instance yet still count in equals and hashCode. copy is shallow, so copies share the two video
 * ArrayLists, and a change to one list shows in every copy. messages is nullable but defaults to
 * an empty list, so null and empty are separate cases.
 */
data class CoachingViewState(
    val contact: DropDownMenuComponentViewState =
        DropDownMenuComponentViewState(),
    val miss: DropDownMenuComponentViewState =
        DropDownMenuComponentViewState(),
    val aboutYou: StyledTextFieldViewState =
        StyledTextFieldViewState(),
    val currentMessage: StyledTextFieldViewState =
        StyledTextFieldViewState(),
    val userId: String = "",
    var scrollState: ScrollState? = null,
    var scope: CoroutineScope? = null,
    val accessToken: String = "",
    val channelURL: String = "",
    val newMessageCount: Int = 0,
    val coach: String = "",
    val coachProfileImage: String = "",
    val messages: List<BaseMessage>? = emptyList(),
    val myUploadedVideos: ArrayList<UploadVideoCardViewState> = arrayListOf(),
    val mySentFromCoachVideos: ArrayList<UploadVideoCardViewState> = arrayListOf(),
    val messageList: MessageCollection? = null
)
