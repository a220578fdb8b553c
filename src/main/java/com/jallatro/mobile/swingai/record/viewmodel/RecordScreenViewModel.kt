/*
 * Runs the swing recording screen. When the subject is in frame, a five-second countdown starts,
 * then a seven-second capture that the camera UI starts and stops by watching the camera view
 * state. The camera reports back through onRecordingStarted, onRecordingComplete and
 * onRecordingError, which add and settle one entry per recording in recordedItems. After the fifth
 * recording, or when asked, analyzeSwings uploads every saved video at once while a timer shows
 * estimated progress, then stores the returned video ids for navigation. Every change copies the
 * immutable state through nextState, and the countdown, recording and upload timers live in fields
 * that are cancelled or replaced before reuse.
 */
package com.jallatro.mobile.swingai.record.viewmodel

import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.camera.preview.SubjectState
import com.jallatro.mobile.camera.viewstate.CameraMode
import com.jallatro.mobile.camera.viewstate.CaptureEvent
import com.jallatro.mobile.common.cameramanager.CameraSide
import com.jallatro.mobile.common.util.FileUtils
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.data.upload.repository.UploadRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.swingai.addswing.usecase.UploadVideoUseCase
import com.jallatro.mobile.swingai.analyzeswings.usecase.SetTopFlawUseCase
import com.jallatro.mobile.swingai.priority.usecase.GetPriorityUseCase
import com.jallatro.mobile.swingai.record.vieweffect.RecordScreenViewEffect
import com.jallatro.mobile.swingai.record.viewstate.RecordScreenViewState
import com.jallatro.mobile.swingai.record.viewstate.RecordedItem
import com.jallatro.mobile.swingai.record.viewstate.RecordingState
import java.io.File
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.logcat

private const val LENGTH_OF_RECORDING = 7000L
private const val TIME_FOR_RECORDING_COUNT_DOWN = 3
private const val COUNTDOWN_INTERVAL = 1000L
private const val COUNTDOWN_LENGTH = 5000L
private const val CAMERA_TAG = "CAMERA_TAG"
private const val MIN_SWING_RECORD_TO_ANALYZE = 1
private const val UPLOADING_LENGTH_FAST = 22500L
private const val UPLOADING_LENGTH_SLOW = 30000L
private const val UPLOADING_TICK_LENGTH = 100L
private const val UPLOAD_TAG = "UPLOAD_TAG"
/**
 * Replaces the newest entry, which is the RECORDING placeholder added by onRecordingStarted; for
 * example [A, B] becomes [A, C]. On an empty list it returns just the new item, so a callback that
 * arrives without a placeholder still records its result.
 */
internal fun List<RecordedItem>.replaceLastWith(recordedItem: RecordedItem): List<RecordedItem> {
    return if (this.isEmpty()) {
        listOf(recordedItem)
    }
    else {
        this.dropLast(1) + recordedItem
    }
}

/**
 * True only when the subject is IN_BOUND; both OUT_BOUND and UNKNOWN count as not ready.
 */
private fun RecordScreenViewState.isReadyForRecording(): Boolean = when (this.recordScreenCameraViewState.subjectState) {
    SubjectState.IN_BOUND -> true
    SubjectState.OUT_BOUND,
    SubjectState.UNKNOWN -> false
}

class RecordScreenViewModel @Inject constructor(
    private val uploadVideoUseCase: UploadVideoUseCase,
    private val getSwingFlawsUseCase: GetPriorityUseCase,
    private val setTopFlawUseCase: SetTopFlawUseCase,
    savedStateHandle: SavedStateHandle,
    private val sendEventUseCase: SendEventUseCase,
) : BaseViewModel<RecordScreenViewState, RecordScreenViewEffect>() {

    override fun getInitialViewState(): RecordScreenViewState = initialViewState

    /**
     * The "flaw" entry from the saved state is read once, at construction; when it is absent, init
     * loads the user's flaws instead.
     */
    private val initialViewState = RecordScreenViewState(
        flawToAnalyze = savedStateHandle["flaw"]
    )

    /**
     * Runs only when no flaw was passed in. The loading spinner stays on while the loaded flaws
     * have no top flaw. Other results are only logged and leave the state unchanged.
     */
    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (currentViewState.flawToAnalyze == null) {
                    getSwingFlawsUseCase().collect {
                        when (it) {
                            is SwingAIRepositoryResult.SuccessGettingUserFlaws -> {
                                val hasNoFlaw = (it.userFlaws.topFlaw == null)
                                nextState { oldState ->
                                    val newScreenCameraViewState =
                                        oldState.recordScreenCameraViewState.copy(showLoadingSpinner = hasNoFlaw)
                                    oldState.copy(recordScreenCameraViewState = newScreenCameraViewState)
                                }
                            }
                            else -> logcat { "SWINGFLAWS - Error loading swing flaws." }
                        }
                    }
                }
            }
        }
    }

    /**
     * The active pre-recording countdown. It is replaced on each start and nulled on cancel, so at
     * most one countdown runs through this field.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Seconds left to show. Reset to 5 on start and lowered once per tick; when a tick finds 0,
     * recording starts.
     */
    private var currentCountdown: Int = 0
    /**
     * Cancels any running countdown first, so repeated IN_BOUND detections restart from 5 instead
     * of stacking timers. Recording starts either from a tick that finds the counter at 0, which
     * cancels this timer so onFinish does not run, or from onFinish.
     */
    private fun startCountdownTimer() {
        cancelCountdown()
        Log.d("CAMERA_TAG", "Start Countdown")
        currentCountdown = 5
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("CAMERA_TAG", "Timer Tick")
                iterateCountdown()
            }

            override fun onFinish() {
                Log.d("CAMERA_TAG", "Countdown Timer Finished")
                startRecording()
            }
        }.start()
    }

    /**
     * Picks the instruction for the current value, then counts down. Traced from 5: 5 and 4 show
     * "Recording Starts in.....", then 3, 2 and 1 show their digit, and 0 starts recording and
     * leaves an empty string.
     */
    private fun iterateCountdown() {
        val text = when (currentCountdown) {
            0 -> {
                cancelCountdown()
                startRecording()
                ""
            }
            4, 5 -> {
                "Recording Starts in....."
            }
            else -> {
                "$currentCountdown"
            }
        }
        // Lowered after the text is chosen, so the value shown is the one from before this tick.
        currentCountdown -= 1

        // For the 0 case this update runs after the updates from cancelCountdown and
        // startRecording, so the instruction ends as an empty string rather than null.
        nextState { oldState ->
            val newScreenCameraViewState =
                oldState.recordScreenCameraViewState.copy(
                    instructionText = text
                )
            oldState.copy(recordScreenCameraViewState = newScreenCameraViewState)
        }
    }

    /**
     * Clears the instruction text as well, so leaving the frame mid-countdown removes the number
     * from the screen.
     */
    private fun cancelCountdown() {
        Log.d("CAMERA_TAG", "cancelCountdown")
        countDownTimer?.cancel()
        countDownTimer = null
        nextState { oldState ->
            val newScreenCameraViewState =
                oldState.recordScreenCameraViewState.copy(
                    instructionText = null
                )
            oldState.copy(recordScreenCameraViewState = newScreenCameraViewState)
        }
        Log.d("CAMERA_TAG", "cancelCountdown -> finished")
    }

    /**
     * Flips between the front and back camera using toggle below.
     */
    fun onCameraSwitch() {
        nextState { oldState ->
            val newScreenCameraViewState =
                oldState.recordScreenCameraViewState.copy(
                    cameraSide =
                    oldState
                        .recordScreenCameraViewState
                        .cameraSide
                        .toggle()
                )
            oldState.copy(recordScreenCameraViewState = newScreenCameraViewState)
        }
    }

    /**
     * The RECORD event tells the camera layer to begin capturing. The camera switch is disabled
     * until stopRecording or an error turns it back on.
     */
    private fun startRecording() {
        // The tick interval equals the duration, so this acts as a single seven-second timeout
        // that ends in stopRecording.
        recordingTimer = object : CountDownTimer(7000, 7000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("CAMERA_TAG", "Recording Timer Tick")
            }

            override fun onFinish() {
                Log.d("CAMERA_TAG", "Countdown Timer Finished")
                stopRecording()
            }
        }.start()
        nextState { oldState ->
            val newScreenCameraViewState =
                oldState.recordScreenCameraViewState.copy(
                    cameraMode = CameraMode.CAPTURE,
                    captureEvent = CaptureEvent.RECORD,
                    isCameraSelectorEnabled = false,
                    instructionText = null
                )
            oldState.copy(recordScreenCameraViewState = newScreenCameraViewState)
        }
    }

    private var recordingTimer: CountDownTimer? = null

    /**
     * Sends STOP while keeping CAPTURE mode. The camera then reports back through
     * onRecordingComplete or onRecordingError, which return the mode to PREVIEW.
     */
    private fun stopRecording() {
        // Skips the stop if a completion or error callback has already set the mode back to
        // PREVIEW.
        if (currentViewState.recordScreenCameraViewState.cameraMode != CameraMode.CAPTURE) return
        nextState { oldState ->
            val newScreenCameraViewState =
                oldState.recordScreenCameraViewState.copy(
                    cameraMode = CameraMode.CAPTURE,
                    captureEvent = CaptureEvent.STOP,
                    isCameraSelectorEnabled = true
                )
            oldState.copy(recordScreenCameraViewState = newScreenCameraViewState)
        }
    }

    /**
     * Marks the newest recording as ERROR and returns the camera to preview. The failed entry
     * stays in the list with no uri, so analyzeSwings leaves it out of the upload.
     */
    fun onRecordingError() {
        nextState { oldState ->
            val newScreenCameraViewState1 = oldState.recordScreenCameraViewState.copy(
                cameraMode = CameraMode.PREVIEW, captureEvent = CaptureEvent.NONE
            )
            val recordedItem = RecordedItem(
                recordingState = RecordingState.ERROR
            )
            val newScreenCameraViewState2 = newScreenCameraViewState1.copy(
                recordedItems = newScreenCameraViewState1.recordedItems.replaceLastWith(
                    recordedItem
                ),
                isCameraSelectorEnabled = true
            )
            val newState = oldState.copy(recordScreenCameraViewState = newScreenCameraViewState2)
            newState
        }
    }

    /**
     * Saves the uri in place of the RECORDING placeholder, then either ends the session or queues
     * the next swing.
     */
    fun onRecordingComplete(outputUri: Uri) {
        // Read before the update below. Because onRecordingStarted has already added the
        // placeholder, a size of 5 here means this is the fifth recording.
        val isLastVideo =
            currentViewState.recordScreenCameraViewState.recordedItems.size == 5
        nextState { oldState ->
            val newScreenCameraViewState1 = oldState.recordScreenCameraViewState.copy(
                cameraMode = CameraMode.PREVIEW, captureEvent = CaptureEvent.NONE
            )
            val recordedItem = RecordedItem(
                recordingState = RecordingState.SUCCESS,
                uri = outputUri
            )
            val newScreenCameraViewState2 = newScreenCameraViewState1.copy(
                recordedItems = newScreenCameraViewState1.recordedItems.replaceLastWith(
                    recordedItem
                ),
                isAnalyzeEnabled = newScreenCameraViewState1.recordedItems.size >= 1
            )
            val newState = oldState.copy(recordScreenCameraViewState = newScreenCameraViewState2)
            newState
        }
        // After the fifth video the screen is asked to start analysis. Otherwise the next
        // countdown starts only if the subject is still IN_BOUND, and a later IN_BOUND detection
        // starts it if not.
        if (isLastVideo) {
            nextEffect(RecordScreenViewEffect.StartAnalysis)
        } else if (currentViewState.recordScreenCameraViewState.subjectState == SubjectState.IN_BOUND) {
            startCountdownTimer()
        }
    }

    /**
     * Adds a RECORDING placeholder that the completion or error callback later replaces through
     * replaceLastWith.
     */
    fun onRecordingStarted() {
        nextState { oldState ->
            val newScreenCameraViewState =
                oldState.recordScreenCameraViewState.copy(
                    recordedItems = oldState.recordScreenCameraViewState.recordedItems + listOf(
                        RecordedItem(
                            recordingState = RecordingState.RECORDING
                        )
                    )
                )
            oldState.copy(recordScreenCameraViewState = newScreenCameraViewState)
        }
    }

    /**
     * Each report restarts or cancels the countdown before the new subject state is stored, so an
     * IN_BOUND report during a countdown starts it again from 5.
     */
    fun onSubjectStateDetected(subjectState: SubjectState) {
        if (subjectState == SubjectState.IN_BOUND) {
            startCountdownTimer()
        } else {
            cancelCountdown()
        }
        nextState { oldState ->
            val newScreenCameraViewState =
                oldState.recordScreenCameraViewState.copy(subjectState = subjectState)
            oldState.copy(recordScreenCameraViewState = newScreenCameraViewState)
        }
    }

    /**
     * With any recordings, including failed ones, it asks for confirmation before leaving. With
     * none, it emits GoBack and leaves the state as it is.
     */
    fun onBack() {
        nextState { oldState ->
            val recordedItems = oldState.recordScreenCameraViewState.recordedItems
            if (recordedItems.isNotEmpty()) {
                oldState.copy(
                    showExitWarningDialog = true
                )
            } else {
                nextEffect(RecordScreenViewEffect.GoBack)
                oldState
            }
        }
    }

    /**
     * Marks the upload as started. Every recording that has a uri is uploaded concurrently, and
     * the modal then moves to complete, holding the returned ids, or to error.
     */
    fun analyzeSwings(context: Context) {
        nextState { oldState ->
            val newScreenCameraViewState = oldState.recordScreenCameraViewState.copy(
                uploadingModalViewState = oldState.recordScreenCameraViewState.uploadingModalViewState.copy(
                    startedUpload = true
                )
            )
            oldState.copy(recordScreenCameraViewState = newScreenCameraViewState)
        }
        Log.d("UPLOAD_TAG", "Starting Upload")
        // Only entries with a uri are kept, so RECORDING and ERROR placeholders are dropped.
        val uploadableSwingUris =
            currentViewState.recordScreenCameraViewState.recordedItems.filter { it.uri != null }
                .map { it.uri!! }
        // Filled while the merged results are collected, then stored as uploadedVideoIds. These
        // ids are what goToAnalyzeSwings reads.
        var successfulVideoIds = mutableListOf<String>()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Longer videos lists get a slower estimate: more than 3 videos use 30 s, and 3 or
                // fewer use 22.5 s.
                startUploadProgressTimer(uploadableSwingUris.size)
                // Each async resolves the file path from the content uri and returns the upload
                // flow. awaitAll waits only until every flow has been created, not until it is
                // collected.
                val uploadDeferredResults = uploadableSwingUris.map { uri ->
                    async {
                        val fileInfo = FileUtils.getFileInfo(context, uri)
                        val file = File(fileInfo["path"].toString())
                        uploadVideoUseCase(file, currentViewState.flawToAnalyze)
                    }
                }.awaitAll()

                // Merging collects all upload flows at the same time. The collect below returns
                // only after every flow has completed.
                val combinedResults = uploadDeferredResults.merge()
                combinedResults.collect { result ->
                    when (result) {
                        is UploadRepositoryResult.Failed -> {
                            Log.d("UPLOAD_TAG", "UPLOAD FAILED")
                        }
                        is UploadRepositoryResult.Success -> {
                            Log.d("UPLOAD_TAG", "UPLOAD SUCCESS : " + result.analysis.videoId)
                            successfulVideoIds.add(result.analysis.videoId)
                        }
                        is UploadRepositoryResult.Uploading -> {
                            Log.d("UPLOAD_TAG", "UPLOADING... ")
                        }
                    }
                }
                // The estimated progress is stopped before the real result is written, so later
                // ticks cannot lower the 1f set below.
                cancelUploadProgressTimer()
                // A single successful upload is enough for completion. Failed uploads are dropped
                // from the ids without further notice, and the modal shows an error only when none
                // succeed.
                if (successfulVideoIds.isNotEmpty()) {
                    nextState { oldState ->
                        val newScreenCameraViewState =
                            oldState.recordScreenCameraViewState.copy(
                                uploadingModalViewState = oldState.recordScreenCameraViewState.uploadingModalViewState.copy(
                                    percentComplete = 1f,
                                    error = false,
                                    complete = true
                                )
                            )
                        oldState.copy(
                            recordScreenCameraViewState = newScreenCameraViewState,
                            uploadedVideoIds = successfulVideoIds
                        )
                    }
                } else {
                    nextState { oldState ->
                        val newScreenCameraViewState =
                            oldState.recordScreenCameraViewState.copy(
                                uploadingModalViewState = oldState.recordScreenCameraViewState.uploadingModalViewState.copy(
                                    error = true
                                )
                            )
                        oldState.copy(
                            recordScreenCameraViewState = newScreenCameraViewState
                        )
                    }
                }
            }
        }
    }

    /**
     * The time-based upload progress timer. It is created on the main thread and cancelled once
     * the uploads finish.
     */
    private var uploadingTimer: CountDownTimer? = null

    // Progress is estimated from elapsed time and held below 90% until the uploads finish.
    private fun startUploadProgressTimer(videoCount: Int) {
        // The caller runs on Dispatchers.IO, which has no Looper, so the timer is built and
        // started on the main thread.
        Handler(Looper.getMainLooper()).post {
            val progressTimerDuration = if (videoCount > 3) 30000L else 22500L
            uploadingTimer = object : CountDownTimer(progressTimerDuration, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    Log.d("CAMERA_TAG", "Timer Tick")
                    // The fraction of time elapsed. For example, with 22500 ms and 11250 ms left
                    // it is 0.5, and it reaches the 0.9 cap after 20250 ms.
                    val progress =
                        (progressTimerDuration - millisUntilFinished).toFloat() / progressTimerDuration
                    nextState { oldState ->
                        val newScreenCameraViewState =
                            oldState.recordScreenCameraViewState.copy(
                                uploadingModalViewState = oldState.recordScreenCameraViewState.uploadingModalViewState.copy(
                                    percentComplete = min(0.9f, progress)
                                )
                            )
                        oldState.copy(recordScreenCameraViewState = newScreenCameraViewState)
                    }
                }

                override fun onFinish() {
                    Log.d("CAMERA_TAG", "Uploading Timer Finished")
                }
            }.start()
        }
    }

    /**
     * Safe to call when no timer exists; it also drops the reference so the next upload starts
     * fresh.
     */
    private fun cancelUploadProgressTimer() {
        uploadingTimer?.cancel()
        uploadingTimer = null
    }

    /**
     * A first-time user gets the first uploaded video set as their top flaw and then goes to pro
     * tips. Otherwise all uploaded ids go to the analyze screen. The analytics event is sent in
     * both cases.
     */
    fun goToAnalyzeSwings(firstTime: Boolean, currentTab: String) {
        if (firstTime) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    nextState { oldState ->
                        val newScreenCameraViewState =
                            oldState.recordScreenCameraViewState.copy(showLoadingSpinner = true)
                        oldState.copy(recordScreenCameraViewState = newScreenCameraViewState)
                    }
                    // first() throws if uploadedVideoIds is empty. It is filled only by an
                    // analyzeSwings run in which at least one upload succeeded.
                    setTopFlawUseCase(currentViewState.uploadedVideoIds.first()).collect {
                        when (it) {
                            is SwingAIRepositoryResult.Success -> {
                                nextEffect(
                                    RecordScreenViewEffect.GoToProTips(
                                        currentViewState.uploadedVideoIds.first()
                                    )
                                )
                            }
                            else -> {
                                // On any non-success result the spinner is turned off and no
                                // navigation happens, so the user stays on this screen.
                                Log.d("TAG", "Set Top Flaw")
                                nextState { oldState ->
                                    val newScreenCameraViewState =
                                        oldState.recordScreenCameraViewState.copy(showLoadingSpinner = false)
                                    oldState.copy(recordScreenCameraViewState = newScreenCameraViewState)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            nextEffect(RecordScreenViewEffect.GoToAnalyzeSwings(currentViewState.uploadedVideoIds))
        }
        // Runs right after the branch above starts, without waiting for the top flaw call to
        // finish.
        sendUploadedSwingEvent(currentTab)
    }

    /**
     * Fire-and-forget on viewModelScope. The page is the caller's current tab, and the source is
     * always "Record Swing".
     */
    private fun sendUploadedSwingEvent(currentTab: String) {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Uploaded Swing",
                properties = mapOf("Page" to currentTab, "Source" to "Record Swing")
            )
        }
    }

    /**
     * Hides the dialog and then leaves the screen. The recordings are not uploaded.
     */
    fun onExitWarningDialogConfirm() {
        nextState { oldState -> oldState.copy(showExitWarningDialog = false) }
        nextEffect(RecordScreenViewEffect.GoBack)
    }

    fun onExitWarningDialogCancel() {
        nextState { oldState -> oldState.copy(showExitWarningDialog = false) }
    }

    /**
     * Exhaustive over both sides, so adding a CameraSide value makes this fail to compile until it
     * is handled.
     */
    private fun CameraSide.toggle(): CameraSide = when (this) {
        CameraSide.BACK -> CameraSide.FRONT
        CameraSide.FRONT -> CameraSide.BACK
    }
}
