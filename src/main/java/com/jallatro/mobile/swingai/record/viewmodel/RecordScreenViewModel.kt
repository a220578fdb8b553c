package com.jallatro.mobile.swingai.record.viewmodel

import com.jallatro.mobile.camera.preview.SubjectState
import com.jallatro.mobile.swingai.record.viewstate.RecordScreenViewState
import com.jallatro.mobile.swingai.record.viewstate.RecordedItem

private const val LENGTH_OF_RECORDING = 7000L
private const val TIME_FOR_RECORDING_COUNT_DOWN = 3
private const val COUNTDOWN_INTERVAL = 1000L
private const val COUNTDOWN_LENGTH = 5000L
private const val CAMERA_TAG = "CAMERA_TAG"
private const val MIN_SWING_RECORD_TO_ANALYZE = 1
/**
 * Simulated upload durations in milliseconds, advanced every 100 ms: 22500 / 100 gives 225
 * progress ticks.
 */
private const val UPLOADING_LENGTH_FAST = 22500L
private const val UPLOADING_LENGTH_SLOW = 30000L
private const val UPLOADING_TICK_LENGTH = 100L
private const val UPLOAD_TAG = "UPLOAD_TAG"
/**
 * Swaps the final item for the given one; on an empty list it returns a one-item list instead of
 * failing, so size never shrinks.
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
 * Recording may start only with the subject in bound; UNKNOWN counts as not ready, and the
 * exhaustive when forces a decision for any new state.
 */
private fun RecordScreenViewState.isReadyForRecording(): Boolean = when (this.recordScreenCameraViewState.subjectState) {
    SubjectState.IN_BOUND -> true
    SubjectState.OUT_BOUND,
    SubjectState.UNKNOWN -> false
}
