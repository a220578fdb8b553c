/*
 * Bundles the camera mode, side and capture event for the preview, with the scale type defaulting
 * to FILL_CENTER.
 */
package com.jallatro.mobile.camera.viewstate

import androidx.camera.view.PreviewView
import com.jallatro.mobile.common.cameramanager.CameraSide

data class CameraPreviewViewState(
    val cameraMode: CameraMode,
    val cameraSide: CameraSide,
    val captureEvent: CaptureEvent,
    val scaleType: PreviewView.ScaleType = PreviewView.ScaleType.FILL_CENTER
)
