/*
 * Names three camera modes: preview, debug preview, and capture.
 */
package com.jallatro.mobile.camera.viewstate

enum class CameraMode {
    PREVIEW, DEBUG_PREVIEW, CAPTURE
}
