/*
 * Custom view that draws a horizontal progress bar: a progressColor fill from the left and, when
 * the bar is not full, a grey remainder and a white slider at the fill edge. Setting progress or
 * progressColor invalidates the view so draw runs again. Height comes from a dimension resource in
 * onMeasure, while width follows the parent's spec.
 */
package ru.zalvovik.features.cardlimits.impl.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import androidx.annotation.ColorInt
import kotlin.properties.Delegates
import ru.zalvovik.features.cardlimits.impl.CardLimitDimens

internal class LimitsProgressView(context: Context) : View(context) {

    var progress: Float by Delegates.observable(1f) { _, _, _ -> invalidate() }

    @get:ColorInt
    var progressColor: Int by Delegates.observable(Color.BLACK) { _, _, _ ->
        progressPaint.color = progressColor
        invalidate()
    }

    private val progressPaint: Paint = Paint()
    private val sliderPaint: Paint = Paint().apply { color = Color.WHITE }
    private val inactivePaint: Paint = Paint().apply { color = Color.parseColor("#787C87") }

    private val sliderWidth = resources.getDimension(CardLimitDimens.card_limit_progress_slider_width)

    /**
     * Radii go in Path order top-left, top-right, bottom-right, bottom-left, as x,y pairs, so the
     * first flag rounds the left side and the second flag rounds the right side. The shared array
     * is overwritten and returned on each call.
     */
    private fun getCornersArray(startEndCorners: Boolean, endStartCorners: Boolean): FloatArray {
        val startCornerRadius = if (startEndCorners) progressCornerRadius else 0F
        val endCornerRadius = if (endStartCorners) progressCornerRadius else 0F

        arrayOf(
            startCornerRadius, startCornerRadius,

            endCornerRadius, endCornerRadius,
            endCornerRadius, endCornerRadius,

            startCornerRadius, startCornerRadius
        ).let {
            for (index in radiiArray.indices) {
                radiiArray[index] = it[index]
            }
        }
        return radiiArray
    }

    private val radiiArray = FloatArray(8)
    /**
     * Derived from height, so it is 0 until the view has been laid out.
     */
    private val progressCornerRadius: Float
        get() = 2.0f * height

    public override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Values outside (0, 1] are drawn as a full bar. For example, 0 and 1.5 both become 1, so
        // an empty bar is never shown.
        val progress = if (progress <= 0 || progress > 1) 1f else progress
        val isMax = progress == 1f

        val width = progress * width

        val path = Path()
        path.addRoundRect(
            0f, 0f,
            width,
            height.toFloat(),
            getCornersArray(true, isMax),
            Path.Direction.CW
        )

        canvas.drawPath(path, progressPaint)

        if (!isMax) {

            // Centres the slider on the fill edge but clamps it inside the view. With width 200,
            // sliderWidth 10 and progress 0.5, the fill ends at 100 and left is 95.
            val left = Math.min(
                Math.max(0f, width - (sliderWidth / 2)),
                this.width - sliderWidth
            )
            // Only half a slider past left, so the white strip is 95 to 100 and the grey remainder
            // starts at 100.
            val right = left + (sliderWidth / 2)

            path.reset()

            path.addRoundRect(
                right,
                0f,
                this.width.toFloat(),
                height.toFloat(),
                getCornersArray(false, true),
                Path.Direction.CW
            )

            canvas.drawPath(path, inactivePaint)

            canvas.drawRect(left, 0f, right, height.toFloat(), sliderPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resources.getDimension(CardLimitDimens.card_limit_progress_height).toInt()
        )
    }
}
