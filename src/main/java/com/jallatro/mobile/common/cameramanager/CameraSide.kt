/*
 * Maps each camera side to CameraX's default front or back selector, failing during enum setup if
 * either selector is null.
 */
package com.jallatro.mobile.common.cameramanager

import androidx.camera.core.CameraSelector
import java.util.Objects

enum class CameraSide(internal val cameraSelector: CameraSelector) {
    FRONT(Objects.requireNonNull(
        CameraSelector.DEFAULT_FRONT_CAMERA,
        "DEFAULT_FRONT_CAMERA must not be null"
    )),
    BACK(Objects.requireNonNull(
        CameraSelector.DEFAULT_BACK_CAMERA,
        "DEFAULT_BACK_CAMERA must not be null"
    ));
}
