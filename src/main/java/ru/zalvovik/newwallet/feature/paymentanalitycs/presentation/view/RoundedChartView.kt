/*
 * Draws a donut chart whose colored arcs follow each item's percents, or a faint full ring when
 * there are no items. onMeasure fits a square circleRectF centered in the view, leaving room for
 * the stroke and padding, and onDraw draws one arc per item around it in order. setItems either
 * starts a ValueAnimator that moves currentAnimationProgress from 0 to 1, scaling every sweep and
 * the alpha so the ring grows clockwise and fades in, or just redraws.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.utils.Units

class RoundedChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Ring thickness in pixels, shared by both paints so the empty ring matches the segment ring.
     */
    private val segmentStrokeWidth = Units.dpToPx(SEGMENTS_STOKE_WIDTH)

    private val padding = Units.dpToPx(PADDING)

    private val segmentsPath = Path()

    private val segmentsPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = segmentStrokeWidth.toFloat()
    }

    private val ovalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = segmentStrokeWidth.toFloat()
        color = context.getColor(ColorRes.dark_0_08)
    }
    private var currentAnimationProgress: Float = 1f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = ANIMATION_DURATION
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            currentAnimationProgress = animatedValue as Float
            invalidate()
        }
    }
    /**
     * Square bounds of the ring's center line, set in onMeasure and read by onDraw.
     */
    private val circleRectF = RectF()

    private var items = listOf<ChartItem>()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no items the progress is ignored and the full ring is drawn in the background
        // color.
        if (items.isEmpty()) {
            segmentsPath.reset()
            segmentsPath.addOval(circleRectF, Path.Direction.CW)
            canvas.drawPath(segmentsPath, ovalPaint)
            return
        }
        // Start angle in degrees for the next arc; 0 is the three o'clock position on a Canvas.
        var currentStartPercent = 0f
        items.forEach { item ->

            // percents are out of 100, so each percent is 3.6 degrees of the circle
            val sweepAngle = (3.6f * item.percents).toFloat() * currentAnimationProgress
            with(segmentsPaint) {
                color = item.color
                alpha = (currentAnimationProgress * 255).toInt()
            }
            segmentsPath.reset()
            // A 25 percent item at progress 0.5 sweeps 45 degrees, and the next arc starts where
            // this one ends.
            segmentsPath.addArc(circleRectF, currentStartPercent, sweepAngle)
            canvas.drawPath(segmentsPath, segmentsPaint)
            currentStartPercent += sweepAngle
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measureHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)

        val widthSize = if (measureWidthMode == MeasureSpec.EXACTLY) {
            measureWidth
        } else {
            measureWidth.coerceAtLeast(measureWidth)
        }
        val heightSize = if (measureHeightMode == MeasureSpec.EXACTLY) {
            measureHeight
        } else {
            measureHeight.coerceAtLeast(measureHeight)
        }

        // Uses the smaller side minus the stroke and padding on both sides, because the stroke is
        // centered on the path and half of it lies outside the rect. With 400 by 300, stroke 78
        // and padding 6, rectSize is 210 and the rect spans 95 to 305 by 45 to 255, leaving 6
        // pixels at the top and bottom.
        val rectSize = if (heightSize < widthSize) {
            heightSize - segmentStrokeWidth - (padding * 2)
        } else {
            widthSize - segmentStrokeWidth - (padding * 2)
        }

        val innerRectStartPaddingX = (widthSize - rectSize) / 2
        val innerRectStartPaddingY = (heightSize - rectSize) / 2
        circleRectF.set(
            innerRectStartPaddingX.toFloat(),
            innerRectStartPaddingY.toFloat(),
            (innerRectStartPaddingX + rectSize).toFloat(),
            (innerRectStartPaddingY + rectSize).toFloat()
        )

        setMeasuredDimension(widthSize, heightSize)
    }

    fun setItems(items: List<ChartItem>, animate: Boolean) {
        this.items = items
        // The animation runs only for a non-empty list; otherwise the view simply redraws at the
        // current progress.
        if (animate && items.isNotEmpty()) {
            animator.start()
        } else {
            invalidate()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 700L

        private const val SEGMENTS_STOKE_WIDTH = 26
        private const val PADDING = 2
    }
}
