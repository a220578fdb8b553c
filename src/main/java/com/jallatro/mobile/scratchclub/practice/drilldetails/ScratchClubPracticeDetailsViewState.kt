/*
 * Immutable state for one drill's details screen: the nullable drill, delete-dialog and playback
 * flags, player state (defaulted) and a nullable pending record id.
 */
package com.jallatro.mobile.scratchclub.practice.drilldetails

import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.data.scratchclub.api.ScratchClubDrill

data class ScratchClubPracticeDetailsViewState(
    val drill: ScratchClubDrill?,
    val deleteDialogShown: Boolean,
    val videoPlayerState: VideoPlayerViewState = VideoPlayerViewState(),
    val playingVideo: Boolean,
    val pendingRecordId: Int?
)
