package com.jallatro.mobile.common.cameramanager

import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.view.PreviewView
import androidx.compose.ui.geometry.Size
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.pose.Pose
import com.google.mlkit.vision.pose.PoseDetection
import com.google.mlkit.vision.pose.defaults.PoseDetectorOptions
import logcat.asLog
import logcat.logcat

class PoseDetectionManager(
    cameraSide: CameraSide,
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val onPoseDetected: (Pose) -> Unit,
    private val onInvalidPoseDetected: () -> Unit
) :
    CameraManager(
        cameraSide,
        context,
        lifecycleOwner
    ) {

    /**
     * Builds a preview plus a frame analyser and binds both together as one group.
     */
    override suspend fun bindToPreviewView(previewView: PreviewView) {
        val options = PoseDetectorOptions.Builder()
            .setDetectorMode(PoseDetectorOptions.STREAM_MODE)
            .build()
        val poseDetector = PoseDetection.getClient(options)

        val previewBuilder = Preview.Builder().build()
        previewBuilder.setSurfaceProvider(previewView.surfaceProvider)
        val imageAnalysisBuilder = ImageAnalysis.Builder().build()
        // Frames are analysed on the main thread, so detection results and callbacks arrive there
        // too.
        imageAnalysisBuilder.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
            val analysisImageSize = imageProxy.getAnalysisImageSize()
            processProxyImage(imageProxy, poseDetector, object : PoseDetectionListener {
                override fun onPoseDetected(pose: Pose) {
                    when {
                        // Only golfing poses reach onPoseDetected; any other detected pose counts
                        // as invalid.
                        pose.isGolfingPose() -> {
                            // Landmarks are mapped from analysis-image coordinates to the preview
                            // view's pixel size, so they overlay the preview.
                            val scaledPose = pose.scaleLandmarkPoints(
                                previewSize = Size(previewView.width.toFloat(), previewView.height.toFloat()),
                                analysisSize = analysisImageSize
                            )
                            onPoseDetected(scaledPose)
                        }
                        else -> onInvalidPoseDetected()
                    }
                }

                override fun onPoseDetectionFailure(e: Exception) {
                    // A failed detection is reported the same way as an invalid pose.
                    onInvalidPoseDetected()
                    logcat { "pose detection Error : ${e.asLog()}" }
                }
            })
        }
        val useCaseBuilder = UseCaseGroup.Builder()
            .addUseCase(previewBuilder)
            .addUseCase(imageAnalysisBuilder)
            .build()
        setCameraUseCases(useCaseBuilder)
    }
}
