/*
 * Callback for one pose detection result or its failure.
 */
package com.jallatro.mobile.common.cameramanager

import com.google.mlkit.vision.pose.Pose

internal interface PoseDetectionListener{
    fun onPoseDetected(pose: Pose)
    fun onPoseDetectionFailure(e: Exception)

}
