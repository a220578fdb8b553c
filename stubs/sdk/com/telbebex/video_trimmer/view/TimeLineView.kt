// Stand-in written for this project: the frame strip of the video_trimmer library copied into
// src/main/java/com/telbebex/video_trimmer, which the copy lacks (trimmer_view_layout's timeLineView).
package com.telbebex.video_trimmer.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import kotlin.concurrent.thread

/**
 * A row of frames taken evenly over the video, as wide as the view, under the range bar.
 */
class TimeLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var videoUri: Uri? = null
    private var frames: List<Bitmap> = emptyList()

    /** Shows the frames of [uri]; they are read off the main thread. */
    fun setVideo(uri: Uri) {
        videoUri = uri
        frames = emptyList()
        invalidate()
        if (width > 0 && height > 0) loadFrames(uri, width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val uri = videoUri
        if (uri != null && w > 0 && h > 0 && w != oldw) loadFrames(uri, w, h)
    }

    private fun loadFrames(uri: Uri, viewWidth: Int, viewHeight: Int) {
        val appContext = context.applicationContext
        thread(name = "TimeLineView") {
            val loaded = mutableListOf<Bitmap>()
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(appContext, uri)
                val durationUs = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull() ?: 0L) * 1000
                val count = (viewWidth + viewHeight - 1) / viewHeight
                for (i in 0 until count) {
                    val frame = retriever.getFrameAtTime(
                        durationUs * i / count,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                    ) ?: continue
                    loaded += Bitmap.createScaledBitmap(frame, viewHeight, viewHeight, false)
                }
            } catch (e: RuntimeException) {
                // An unreadable video leaves the strip empty.
            } finally {
                retriever.release()
            }
            post {
                if (videoUri == uri) {
                    frames = loaded
                    invalidate()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        frames.forEachIndexed { index, frame ->
            canvas.drawBitmap(frame, (index * height).toFloat(), 0f, null)
        }
    }
}
