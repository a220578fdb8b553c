/*
 * Supplies the help screen's fixed state, a video address and three title and subtitle
 * string-resource pairs, and hands it to the base class as the initial state.
 */
package com.jallatro.mobile.scratchclub.help

import com.jallatro.mobile.R
import com.jallatro.mobile.common.viewmodel.BaseViewModel

class ScratchClubHelpViewModel : BaseViewModel<ScratchClubHelpViewState, ScratchClubHelpViewEffect>() {

    /**
     * Built once per view model instance; each pair holds the title first and the subtitle second,
     * in list order.
     */
    private val initialViewState = ScratchClubHelpViewState(
        videoUrl = "https://player.vimeo.com/progressive_redirect/playback/892630745/rendition/720p/file.mp4?loc=external&oauth2_token_id=YOUR_OAUTH2_TOKEN_ID&signature=YOUR_SIGNATURE",
        steps = listOf(
            Pair(R.string.scratch_club_help_step_1_title, R.string.scratch_club_help_step_1_subtitle),
            Pair(R.string.scratch_club_help_step_2_title, R.string.scratch_club_help_step_2_subtitle),
            Pair(R.string.scratch_club_help_step_3_title, R.string.scratch_club_help_step_3_subtitle)
        )
    )

    override fun getInitialViewState() = initialViewState

}
