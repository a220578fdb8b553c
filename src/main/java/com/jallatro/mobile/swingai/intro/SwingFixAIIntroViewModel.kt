/*
 * Drives the Swing AI intro screen: its initial state carries the intro video URL, and its actions
 * record analytics events and navigate onward. Playback progress is kept in duration and
 * currentPosition, which goToPriorityScreen reads when it reports how much of the video was
 * watched. Leaving the intro also sets the first-visit flag in the injected preferences to false,
 * so code that checks that key can treat later visits as repeat visits.
 */
package com.jallatro.mobile.swingai.intro

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.events.SendEventUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SwingFixAIIntroViewModel @Inject constructor(
    val userSettingsSharedPreferences: SharedPreferences,
    private val sendEventUseCase: SendEventUseCase,
) : BaseViewModel<SwingFixAIIntroViewState, SwingFixAIIntroViewEffect>() {

    /**
     * Video length and playback position, in one shared unit: only their ratio is used, and a zero
     * duration gives 0 percent.
     */
    var duration = 0L
    var currentPosition = 0L

    override fun getInitialViewState(): SwingFixAIIntroViewState {
        return SwingFixAIIntroViewState(
            videoUrl = SWING_FIX_FIRST_TIME_VIDEO_URL
        )
    }

    fun sendOpenTabEvent() {
        viewModelScope.launch {
            sendEventUseCase(
                "Open App Tab",
                mapOf(
                    "Page" to "SwingAI"
                )
            )
        }
    }

    fun goToPriorityScreen() {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the navigation effect is not held up.
        userSettingsSharedPreferences.edit().putBoolean(IS_FIRST_TIME_VISITING_SWING_AI_KEY, false).apply()
        nextEffect(SwingFixAIIntroViewEffect.GoToPriorityScreen)
        viewModelScope.launch {
            sendEventUseCase(
                "Pro Tips Action",
                mapOf(
                    "Page" to "SwingAI"
                )
            )
        }
        sendTutorialEvent()
    }

    private fun sendTutorialEvent() {
        // Example: a duration of 60000 and a position of 59500 give 99, which is reported as
        // completed; a position of 30000 gives 50, which is reported as left.
        val percentCompleted = if (duration == 0L) 0 else (1.0 / duration * currentPosition * 100).toInt()
        if (percentCompleted > 98) {
            sendEventUseCase(
                "Tutorial Video Completed",
                mapOf(
                    "Page" to "Swing AI"
                )
            )
        } else {
            sendEventUseCase(
                "Tutorial Video Left",
                mapOf(
                    "Page" to "Swing AI",
                    "Percent Completed" to percentCompleted
                )
            )
        }
    }

    companion object {
        /**
         * Public so that other code can read the same first-visit flag.
         */
        const val IS_FIRST_TIME_VISITING_SWING_AI_KEY = "is-first-swing-fix-visit"

        private const val SWING_FIX_FIRST_TIME_VIDEO_URL = "https://player.vimeo.com/progressive_redirect/playback/892640184/rendition/720p/file.mp4?loc=external&oauth2_token_id=OAUTH2_TOKEN_ID&signature=SIGNATURE"
    }
}
