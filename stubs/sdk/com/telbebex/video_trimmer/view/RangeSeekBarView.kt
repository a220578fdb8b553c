// Stand-in written for this project: the range bar of the video_trimmer library copied into
// src/main/java/com/telbebex/video_trimmer, which the copy lacks (trimmer_view_layout's timeLineBar).
package com.telbebex.video_trimmer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.telbebex.video_trimmer.R
import kotlin.math.abs

/**
 * A bar over the video's timeline with two handles, the start and the end of the selection, each
 * held as a percentage (0 to 100) of the video; the parts outside the selection are shaded.
 */
class RangeSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Called with the start and end percentages after a handle moved. */
    var onRangeChanged: ((start: Float, end: Float) -> Unit)? = null

    var startPercent = 0f
        private set
    var endPercent = 100f
        private set

    /** The largest gap the handles may have, in percent; 100 when the whole video may be kept. */
    var maxRangePercent = 100f
        set(value) {
            field = value.coerceIn(MIN_RANGE_PERCENT, 100f)
            if (endPercent - startPercent > field) {
                endPercent = startPercent + field
            }
            invalidate()
        }

    private val leftHandle = ContextCompat.getDrawable(context, R.drawable.seek_left_handle)
    private val rightHandle = ContextCompat.getDrawable(context, R.drawable.seek_right_handle)
    private val handleWidth = (12 * resources.displayMetrics.density).toInt()
    private val shadowPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.shadow_color) }
    private val linePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.line_color)
        strokeWidth = resources.getDimension(R.dimen.progress_video_line_height) / 2
    }
    private var dragged = NONE

    /** Sets both handles (percentages), keeping them in order and within [maxRangePercent]. */
    fun setRange(start: Float, end: Float) {
        startPercent = start.coerceIn(0f, 100f)
        endPercent = end.coerceIn(startPercent, minOf(100f, startPercent + maxRangePercent))
        invalidate()
    }

    private fun track() = (width - 2 * handleWidth).coerceAtLeast(1)

    private fun xOf(percent: Float) = handleWidth + track() * percent / 100f

    private fun percentOf(x: Float) = ((x - handleWidth) * 100f / track()).coerceIn(0f, 100f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startX = xOf(startPercent)
        val endX = xOf(endPercent)
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, startX, h, shadowPaint)
        canvas.drawRect(endX, 0f, width.toFloat(), h, shadowPaint)
        canvas.drawLine(startX, 0f, endX, 0f, linePaint)
        canvas.drawLine(startX, h, endX, h, linePaint)
        leftHandle?.setBounds((startX - handleWidth).toInt(), 0, startX.toInt(), height)
        leftHandle?.draw(canvas)
        rightHandle?.setBounds(endX.toInt(), 0, (endX + handleWidth).toInt(), height)
        rightHandle?.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer handle follows the finger.
                dragged = if (abs(event.x - xOf(startPercent)) <= abs(event.x - xOf(endPercent))) START else END
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> moveHandle(percentOf(event.x))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveHandle(percentOf(event.x))
                dragged = NONE
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveHandle(percent: Float) {
        when (dragged) {
            START -> startPercent = percent.coerceIn(
                maxOf(0f, endPercent - maxRangePercent),
                endPercent - MIN_RANGE_PERCENT,
            )
            END -> endPercent = percent.coerceIn(
                startPercent + MIN_RANGE_PERCENT,
                minOf(100f, startPercent + maxRangePercent),
            )
            else -> return
        }
        invalidate()
        onRangeChanged?.invoke(startPercent, endPercent)
    }

    private companion object {
        const val NONE = 0
        const val START = 1
        const val END = 2
        const val MIN_RANGE_PERCENT = 1f
    }
}
