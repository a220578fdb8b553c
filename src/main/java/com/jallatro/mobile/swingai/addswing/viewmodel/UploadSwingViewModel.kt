/*
 * Holds the add-swing screen state and drives a time-based upload progress bar. Construction
 * copies the flaw value and name from the saved state into the initial view state, then starts the
 * progress timer for one video. Each tick writes the elapsed fraction of a fixed duration into
 * percentComplete. Once uploadState reads UPLOADED, the timer sets progress to full and cancels
 * itself. Progress therefore follows the clock, not the bytes sent.
 */
package com.jallatro.mobile.swingai.addswing.viewmodel

import android.content.SharedPreferences
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.swingai.addswing.usecase.UploadVideoUseCase
import com.jallatro.mobile.swingai.addswing.vieweffect.AddSwingViewEffect
import com.jallatro.mobile.swingai.addswing.viewstate.AddSwingViewState
import com.jallatro.mobile.swingai.addswing.viewstate.UploadState
import com.jallatro.mobile.swingai.analyzeswings.usecase.SetTopFlawUseCase
import com.jallatro.mobile.swingai.priority.usecase.GetPriorityUseCase
import javax.inject.Inject

private const val CAMERA_TAG = "CAMERA"

private const val UPLOADING_TICK_LENGTH = 100L

private const val UPLOADING_LENGTH_FAST = 22500L

private const val UPLOADING_LENGTH_SLOW = 30000L

class UploadSwingViewModel @Inject constructor(
    val settingsPreferences: SharedPreferences,
    private val uploadVideoUseCase: UploadVideoUseCase,
    private val getSwingFlawsUseCase: GetPriorityUseCase,
    private val setTopFlawUseCase: SetTopFlawUseCase,
    private val savedStateHandle: SavedStateHandle,
    val userSettingsSharedPreferences: SharedPreferences
) : BaseViewModel<AddSwingViewState, AddSwingViewEffect>() {
    private val initialViewState: AddSwingViewState

    init {
        // Either key may be missing, which leaves the matching re-analyze field null.
        val flawName: String? = savedStateHandle["flaw_name"]
        val flawValueToReAnalyze: String? = savedStateHandle["flaw"]

        initialViewState = AddSwingViewState(
            flawValueToReAnalyze = flawValueToReAnalyze,
            flawNameToReAnalyze = flawName
        )
        // The fixed count of 1 always selects the 22500 ms duration.
        startUploadProgressTimer(1)
    }

    /**
     * The timer is assigned inside a posted task that runs after construction ends. Because of
     * that, this null initializer, which runs after the init block, does not erase it.
     */
    private var uploadingTimer: CountDownTimer? = null

    // Advances the shown upload progress on a fixed schedule until the upload reports done.
    private fun startUploadProgressTimer(videoCount: Int) {
        // CountDownTimer delivers its callbacks through a looper, so the timer is built inside a
        // task posted to the main thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            // More than three videos gets 30000 ms. One to three videos gets 22500 ms.
            val timerLength = if (videoCount > 3) UPLOADING_LENGTH_SLOW else UPLOADING_LENGTH_FAST
            uploadingTimer = object : CountDownTimer(timerLength, UPLOADING_TICK_LENGTH) {
                override fun onTick(millisUntilFinished: Long) {
                    Log.d(CAMERA_TAG, "Timer Tick")
                    // Example: on the fast timer with 11250 ms left, (22500 - 11250) / 22500 gives
                    // 0.5.
                    val percent = (timerLength - millisUntilFinished).toFloat() / timerLength.toFloat()
                    nextState {
                        it.copy(
                            percentComplete = percent
                        )
                    }

                    // This is checked after every progress write, so an UPLOADED state is acted on
                    // within one 100 ms tick.
                    if (currentViewState.uploadState == UploadState.UPLOADED) {
                        nextState {
                            it.copy(
                                percentComplete = 1f
                            )
                        }
                        cancelUploadProgressTimer()
                    }
                }

                // If the timer runs out, it only logs, and progress keeps its last tick value.
                override fun onFinish() {
                    Log.d(CAMERA_TAG, "Uploading Timer Finished")
                }
            }
            uploadingTimer?.start()
        }
    }

    /**
     * Does nothing when no timer exists. Clearing the reference means a cancelled timer is not
     * kept.
     */
    private fun cancelUploadProgressTimer() {
        uploadingTimer?.cancel()
        uploadingTimer = null
    }

    override fun getInitialViewState(): AddSwingViewState {
        return initialViewState
    }
}
