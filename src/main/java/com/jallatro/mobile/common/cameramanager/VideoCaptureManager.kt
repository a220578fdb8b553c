/*
 * Records HD video from a CameraX camera into the device's shared video collection while showing a
 * live preview. bindToPreviewView must run first: it gets the camera provider, builds a Recorder
 * and a Preview, and passes both as one use-case group to the parent's setCameraUseCases.
 * startRecording then names a timestamped MP4 and starts a recording. Its events go through
 * videoRecordingListener, which forwards them to the VideoCaptureListener. pauseRecording,
 * resumeRecording and stopRecording all act on that same recording.
 */
package com.jallatro.mobile.common.cameramanager

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import java.text.SimpleDateFormat
import java.util.Locale
import logcat.logcat

private const val ADD_SWING_FILE_PREFIX = "add-swing-"

private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

class VideoCaptureManager(
    cameraSide: CameraSide,
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val videoCaptureListener: VideoCaptureListener,
) : CameraManager(cameraSide, context, lifecycleOwner) {

    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Assigned only in bindToPreviewView, and reading a lateinit before it is set throws, so
     * startRecording needs a prior bind.
     */
    private lateinit var videoCapture: VideoCapture<Recorder>
    /**
     * Replaced by each startRecording call; pause, resume and stop act on the latest one and throw
     * if no recording has been started yet.
     */
    private lateinit var activeRecording: Recording

    interface VideoCaptureListener {
        fun recordingStarted()
        fun recordingPaused()
        fun recordingCompleted(outputUri: Uri)
        fun onProgress(progress: Int)

        fun onError(throwable: Throwable?, message: String)
    }

    override suspend fun bindToPreviewView(view: PreviewView) {

        cameraProvider = context.getCameraProvider()

        val quality = QualitySelector.from(Quality.HD)

        val recorder = Recorder.Builder()
            .setExecutor(context.executor)
            .setQualitySelector(quality)
            .build()
        videoCapture = VideoCapture.withOutput(recorder)

        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(view.surfaceProvider)

        // Setup a group for the use cases (preview and video)
        val useCaseGroup = UseCaseGroup.Builder()
            .addUseCase(preview)
            .addUseCase(videoCapture)
            .build()

        setCameraUseCases(useCaseGroup)
    }

    fun startRecording() {

        // Builds a name like add-swing-<timestamp>.mp4. The US locale keeps the pattern's digits
        // ASCII whatever the device locale, and millisecond precision keeps names distinct for
        // recordings started in different milliseconds.
        val name = ADD_SWING_FILE_PREFIX +
                SimpleDateFormat(
                    FILENAME_FORMAT,
                    Locale.US
                )
                    .format(System.currentTimeMillis()) + ".mp4"

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        }

        val mediaStoreOutputOptions = MediaStoreOutputOptions
            .Builder(context.contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .setContentValues(contentValues)
            .build()

        // The main executor makes every VideoRecordEvent, and so every VideoCaptureListener
        // callback, arrive on the main thread.
        activeRecording = videoCapture.output
            .prepareRecording(context, mediaStoreOutputOptions)
            .start(ContextCompat.getMainExecutor(context), videoRecordingListener)

        logcat { "recording started" }
    }

    fun pauseRecording() {
        activeRecording.pause()
        videoCaptureListener.recordingPaused()
        logcat { "recording paused" }
    }

    fun resumeRecording() {
        activeRecording.resume()
        logcat { "recording resumed" }
    }

    fun stopRecording() {
        activeRecording.stop()
        logcat { "recording stopped" }
    }

    /**
     * Integer division truncates, so 2,999,999,999 ns reports 2 seconds.
     */
    private fun fromNanoToSeconds(nano: Long) = (nano / 1000000000).toInt()

    private val videoRecordingListener = Consumer<VideoRecordEvent> { event ->
        when (event) {
            is VideoRecordEvent.Start -> {
                videoCaptureListener.recordingStarted()
            }
            is VideoRecordEvent.Pause -> {
                videoCaptureListener.recordingPaused()
            }
            is VideoRecordEvent.Status -> {
                // Status events repeat while recording; each passes the recorded duration on as
                // whole seconds.
                videoCaptureListener.onProgress(fromNanoToSeconds(event.recordingStats.recordedDurationNanos))
            }
            is VideoRecordEvent.Finalize -> {
                // A Finalize with an error reports only onError, with the library's cause and
                // readable text, and never recordingCompleted.
                if (event.hasError()) {
                    videoCaptureListener.onError(event.cause, getVideoCaptureErrorMessage(event.error))
                } else {
                    val uri = event.outputResults.outputUri
                    videoCaptureListener.recordingCompleted(uri)
                }
            }
        }
    }

    /**
     * Maps a Finalize error code to fixed text; any code not listed falls to the generic unknown
     * message.
     */
    private fun getVideoCaptureErrorMessage(errorCode: Int): String {
        return when (errorCode) {
            VideoRecordEvent.Finalize.ERROR_NONE -> "Video capture error none"
            VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA -> "Video capture error no valid data"
            VideoRecordEvent.Finalize.ERROR_ENCODING_FAILED -> "Video capture error encoding failed"
            VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> "Video capture error file size limit reached"
            VideoRecordEvent.Finalize.ERROR_INSUFFICIENT_STORAGE -> "Video capture error insufficient storage"
            VideoRecordEvent.Finalize.ERROR_INVALID_OUTPUT_OPTIONS -> "Video capture error invalid output options"
            VideoRecordEvent.Finalize.ERROR_RECORDER_ERROR -> "Video capture error recorder error"
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> "Video capture error source inactive"
            else -> "Video capture error unknown"
        }
    }
}
