/*
 * Draws a stick figure from one ML Kit Pose on a full-size Canvas. First come the fourteen bone
 * lines between the landmark pairs in SKELETON_CONNECTIONS, then a dot on every landmark in the
 * pose. Dots are drawn last, so they cover the ends of the lines.
 */
package com.jallatro.mobile.camera

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.google.mlkit.vision.pose.Pose
import com.google.mlkit.vision.pose.PoseLandmark
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.silverTree

/**
 * Landmark pairs for the shoulders, arms, torso and legs down to each foot index. Landmarks not
 * listed here, such as the face ones, get a dot but no line.
 */
private val SKELETON_CONNECTIONS = listOf(
    PoseLandmark.LEFT_SHOULDER to PoseLandmark.RIGHT_SHOULDER,
    PoseLandmark.LEFT_SHOULDER to PoseLandmark.LEFT_ELBOW,
    PoseLandmark.LEFT_ELBOW to PoseLandmark.LEFT_WRIST,
    PoseLandmark.RIGHT_SHOULDER to PoseLandmark.RIGHT_ELBOW,
    PoseLandmark.RIGHT_ELBOW to PoseLandmark.RIGHT_WRIST,
    PoseLandmark.LEFT_SHOULDER to PoseLandmark.LEFT_HIP,
    PoseLandmark.RIGHT_SHOULDER to PoseLandmark.RIGHT_HIP,
    PoseLandmark.LEFT_HIP to PoseLandmark.RIGHT_HIP,
    PoseLandmark.LEFT_HIP to PoseLandmark.LEFT_KNEE,
    PoseLandmark.LEFT_KNEE to PoseLandmark.LEFT_ANKLE,
    PoseLandmark.LEFT_ANKLE to PoseLandmark.LEFT_FOOT_INDEX,
    PoseLandmark.RIGHT_HIP to PoseLandmark.RIGHT_KNEE,
    PoseLandmark.RIGHT_KNEE to PoseLandmark.RIGHT_ANKLE,
    PoseLandmark.RIGHT_ANKLE to PoseLandmark.RIGHT_FOOT_INDEX
)

/**
 * Used as DrawScope values, so both are raw canvas pixels, not dp.
 */
private const val LANDMARK_RADIUS = 8f
private const val BONE_WIDTH = 4f

/**
 * Draws the pose's landmarks and the bones between them, in preview pixels.
 */
@Composable
fun PoseSkeleton(pose: Pose) {
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // A pair with either landmark missing is skipped, so a partly visible body still shows the
        // bones whose two ends were found.
        SKELETON_CONNECTIONS.forEach { (startType, endType) ->
            val start = pose.getPoseLandmark(startType) ?: return@forEach
            val end = pose.getPoseLandmark(endType) ?: return@forEach
            drawLine(
                color = silverTree,
                start = Offset(start.position.x, start.position.y),
                end = Offset(end.position.x, end.position.y),
                strokeWidth = BONE_WIDTH
            )
        }
        // Positions are used as they are, with no scaling or mirroring, so dots line up with the
        // body only when the canvas matches the image's coordinate space.
        pose.allPoseLandmarks.forEach { landmark ->
            drawCircle(
                color = royalBlue,
                radius = LANDMARK_RADIUS,
                center = Offset(landmark.position.x, landmark.position.y)
            )
        }
    }
}
