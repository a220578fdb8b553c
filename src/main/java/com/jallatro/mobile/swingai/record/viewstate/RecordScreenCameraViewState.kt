/*
 * Camera and recording state for the record screen, which the view model copies for each camera
 * event. It also holds the recorded items and the upload modal. Defaults give a front-camera
 * preview with no capture event and an UNKNOWN subject. firstTime has no default, so every
 * construction must supply it.
 */
package com.jallatro.mobile.swingai.record.viewstate

import com.jallatro.mobile.camera.preview.SubjectState
import com.jallatro.mobile.camera.viewstate.CameraMode
import com.jallatro.mobile.camera.viewstate.CaptureEvent
import com.jallatro.mobile.common.cameramanager.CameraSide

data class RecordScreenCameraViewState (
    val cameraSide: CameraSide = CameraSide.FRONT,
    val cameraMode: CameraMode = CameraMode.PREVIEW,
    val captureEvent: CaptureEvent = CaptureEvent.NONE,
    val isAnalyzeEnabled: Boolean = false,
    val isCameraSelectorEnabled: Boolean = true,
    val recordedItems: List<RecordedItem> = emptyList<RecordedItem>(),
    val subjectState: SubjectState = SubjectState.UNKNOWN,
    val firstTime: Boolean,
    val instructionText: String? = null,
    val uploadingModalViewState: RecordScreenUploadingModalViewState = RecordScreenUploadingModalViewState(),
    val showLoadingSpinner: Boolean = false
) {
}
