/*
 * Immutable record-screen state whose defaults give the camera state firstTime false, no exit
 * dialog, no uploaded IDs and a null flaw.
 */
package com.jallatro.mobile.swingai.record.viewstate

data class RecordScreenViewState(
    val recordScreenCameraViewState: RecordScreenCameraViewState = RecordScreenCameraViewState(firstTime = false),
    val showExitWarningDialog: Boolean = false,
    val uploadedVideoIds: List<String> = emptyList(),
    val flawToAnalyze: String? = null,
    val firstTime: Boolean = false,
)
