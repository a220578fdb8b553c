/*
 * Holds the lessons screen state in one data class; every field has a default, so
 * LessonsViewState() gives an empty starting state.
 */
package com.jallatro.mobile.lessons.viewstate

import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.data.account.datasource.entities.Account
import com.jallatro.mobile.data.account.datasource.entities.Memberships

/**
 * thumbnail defaults to an empty string, but the other nullable fields default to null.
 */
data class LessonsViewState(
    val moduleViewStates: List<ModuleViewState> = emptyList(),
    val name: String = "",
    val progress: String = "",
    var playingVideo: Boolean = false,
    val videoPlayerState: VideoPlayerViewState = VideoPlayerViewState(),
    val thumbnail: String? = "",
    val selectedURL: String? = null,
    val memberships: Memberships? = null,
    val purchasedItems: List<String>? = null,
    val account: Account? = null
)
