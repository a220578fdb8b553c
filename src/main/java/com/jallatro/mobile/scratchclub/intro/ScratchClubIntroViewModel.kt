/*
 * Drives the Scratch Club intro screen. It provides the onboarding video as the initial state and
 * reads the playback position that callers store in currentPosition and duration. When the confirm
 * button is clicked, it clears the first-visit flag, emits a navigation effect and logs how much
 * of the video was watched. The open-tab event is sent separately inside a coroutine.
 */
package com.jallatro.mobile.scratchclub.intro

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.events.SendEventUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class ScratchClubIntroViewModel @Inject constructor(
  val userSettingsSharedPreferences: SharedPreferences,
  private val sendEventUseCase: SendEventUseCase
) : BaseViewModel<ScratchClubIntroViewState, ScratchClubIntroViewEffect>() {

  /**
   * Both values must be in the same unit. Nothing in this class assigns them, so callers must set
   * them before the button is clicked.
   */
  var currentPosition: Long = 0
  var duration: Long = 0

  override fun getInitialViewState(): ScratchClubIntroViewState {
    return ScratchClubIntroViewState(videoUrl = SCRATCH_CLUB_ONBOARDING_VIDEO_URL)
  }

  fun onLetsGoButtonClicked() {
    // Writes false under the first-visit key. By default, androidx edit applies the change
    // asynchronously rather than committing it.
    userSettingsSharedPreferences.edit {
      putBoolean(IS_FIRST_TIME_VISITING_SCRATCH_CLUB_KEY, false)
    }
    nextEffect(ScratchClubIntroViewEffect.NavigateToScratchClubScreen)
    sendTutorialEvent()
  }

  fun sendOpenTabEvent() {
    viewModelScope.launch {
      sendEventUseCase(
        eventName = "Open App Tab",
        properties = mapOf(
          "Page" to "Scratch Club"
        )
      )
    }
  }

  private fun sendTutorialEvent() {
    // A zero duration yields 0 percent. Otherwise, for example, 197000 of 200000 gives 98.5, which
    // is truncated to 98.
    val percentCompleted = if (duration == 0L) 0
    else ((1.0 / duration) * currentPosition * 100).toInt()
    // Anything up to 98 counts as leaving early, so 198000 of 200000 (99) is the first case logged
    // as completed.
    if (percentCompleted <= 98) {
      // user clicked "Let's go!" before finishing video
      sendEventUseCase(
        eventName = "Tutorial Video Left",
        properties = mapOf(
          "Page" to "Scratch Club",
          "Percent Completed" to percentCompleted
        )
      )
    } else {
      // user finished video then clicked "Let's go!"
      sendEventUseCase(
        eventName = "Tutorial Video Completed",
        properties = mapOf(
          "Page" to "Scratch Club"
        )
      )
    }
  }

  companion object {
    const val IS_FIRST_TIME_VISITING_SCRATCH_CLUB_KEY = "is-first-scratch-club-visit"
    private const val SCRATCH_CLUB_ONBOARDING_VIDEO_URL =
      "https://player.vimeo.com/progressive_redirect/playback/892630745/rendition/720p/file.mp4?loc=external&oauth2_token_id=YOUR_OAUTH2_TOKEN_ID&signature=YOUR_SIGNATURE"
  }
}
