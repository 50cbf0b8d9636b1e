/*
 * Draws a horizontal bar split into three parts: a filled progress segment in progressPaint up to
 * the progress fraction of the width, a slider strip, and an inactive segment for the rest.
 * progress and progressColor are backed by delegates that invalidate the view on assignment, so
 * draw runs again with the new values. The colour delegate also writes into progressPaint, which
 * is why that paint is public.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import ru.zalvovik.newwallet.R

class LimitsProgressView(context: Context, attrs: AttributeSet): View(context, attrs) {

    /**
     * Defaults to a full bar; values are stored unclamped and only mapped into range inside draw.
     */
    var progress by ProgressDelegate(1f, this)
    var progressColor by ProgressColorDelegate(Color.BLACK, this)

    val progressPaint = Paint()

    private val sliderPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.white) }
    private val inactivePaint = Paint().apply { color = ContextCompat.getColor(context, R.color.dark_0_2) }

    private val sliderWidth = resources.getDimension(R.dimen.card_limit_progress_slider_width)

    /**
     * Shared by every getCornersArray call, so each result is overwritten by the next call and
     * must be passed to addRoundRect straight away.
     */
    private val radiiArray = FloatArray(8)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Progress outside (0, 1] is drawn as a full bar
        val progressValue = if (progress <= 0 || progress > 1f) 1f else progress
        val full = progressValue == 1f
        val progressWidth = width * progressValue

        val path = Path()
        path.addRoundRect(0f, 0f, progressWidth, height.toFloat(), getCornersArray(true, full), Path.Direction.CW)
        canvas.drawPath(path, progressPaint)

        if (full) return
        // Centres the slider on the progress edge, clamped inside the view: width 200, slider 10,
        // progress 0.02 gives 4 - 5 = -1, so 0; progress 0.99 gives 193, capped at 190.
        val startX = minOf(maxOf(0f, progressWidth - sliderWidth / 2), width - sliderWidth)
        val endX = startX + sliderWidth
        path.reset()
        // The inactive segment begins after the slider and rounds only its right corners, while
        // the progress path above rounds only its left corners unless full.
        path.addRoundRect(endX, 0f, width.toFloat(), height.toFloat(), getCornersArray(false, true), Path.Direction.CW)
        canvas.drawPath(path, inactivePaint)
        canvas.drawRect(startX, 0f, endX, height.toFloat(), sliderPaint)
    }

    private fun getProgressCornerRadius(): Float = height * 2f

    /**
     * Fills the eight radii as x/y pairs for top-left, top-right, bottom-right and bottom-left,
     * the order Path.addRoundRect expects.
     */
    private fun getCornersArray(roundLeft: Boolean, roundRight: Boolean): FloatArray {
        val leftRadius = if (roundLeft) getProgressCornerRadius() else 0f
        val rightRadius = if (roundRight) getProgressCornerRadius() else 0f
        radiiArray[0] = leftRadius
        radiiArray[1] = leftRadius
        radiiArray[2] = rightRadius
        radiiArray[3] = rightRadius
        radiiArray[4] = rightRadius
        radiiArray[5] = rightRadius
        radiiArray[6] = leftRadius
        radiiArray[7] = leftRadius
        return radiiArray
    }
}
