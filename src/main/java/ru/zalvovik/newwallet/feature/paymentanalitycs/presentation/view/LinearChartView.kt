/*
 * Draws a horizontal bar split into colored segments whose lengths follow each item's percents,
 * with a small gap between neighbours, inside a pill-shaped clip. onMeasure and setItems both
 * compute every segment's start and end x into itemsXCoordinates, and onDraw draws one thick line
 * per segment at mid-height. A ValueAnimator moves currentAnimationProgress from 0 to 1, which
 * scales those coordinates and the alpha, so the bar grows from the left edge and fades in.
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

import ru.zalvovik.newwallet.utils.Units

class LinearChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val segmentPaint = Paint().apply {
        style = Paint.Style.STROKE
    }

    /**
     * Gap in pixels added after each segment's end before the next segment starts.
     */
    private val segmentsSeparatorWidth = Units.dpToPx(1).toFloat()

    private var items = listOf<ChartItem>()
    /**
     * Maps an item index to its start and end x in pixels, filled by onMeasure and setItems.
     */
    private var itemsXCoordinates = mutableMapOf<Int, Pair<Float, Float>>()

    /**
     * Starts at 1 so a chart drawn without animation appears fully drawn.
     */
    private var currentAnimationProgress: Float = 1f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = ANIMATION_DURATION
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            currentAnimationProgress = animatedValue as Float
            invalidate()
        }
    }

    private val clippingRect = RectF()
    private val clippingPath = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rounded rect built in onMeasure clips the thick square-ended lines into a pill with
        // round ends.
        canvas.clipPath(clippingPath)
        items.forEachIndexed { index, item ->
            segmentPaint.color = item.color
            segmentPaint.alpha = (currentAnimationProgress * 255).toInt()

            // Both ends are multiplied by the progress, so at 0.5 a segment from 153 to 243 is
            // drawn from 76.5 to 121.5 and the whole bar appears compressed toward the left.
            canvas.drawLine(
                (itemsXCoordinates[index]?.first ?: 0f) * currentAnimationProgress,
                measuredHeight / 2f,
                (itemsXCoordinates[index]?.second ?: 0f) * currentAnimationProgress,
                measuredHeight / 2f,
                segmentPaint
            )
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

        clippingRect.set(0f, 0f, widthSize.toFloat(), heightSize.toFloat())
        clippingPath.reset()
        // A corner radius of half the height makes both ends full semicircles.
        clippingPath.addRoundRect(clippingRect, heightSize / 2f, heightSize / 2f, Path.Direction.CCW)

        items.forEachIndexed { index, item ->
            val from = itemsXCoordinates[index - 1]?.second?.plus(segmentsSeparatorWidth) ?: 0f
            val to = (item.percents / 100f).toFloat() * widthSize + from
            itemsXCoordinates[index] = from to to
        }

        // The stroke is as thick as the view, so a line at mid-height fills it top to bottom.
        segmentPaint.strokeWidth = heightSize.toFloat()

        setMeasuredDimension(widthSize, heightSize)
    }

    fun setItems(items: List<ChartItem>) {
        // An equal list skips recomputing and restarting the animation.
        if (this.items == items) {
            return
        }

        this.items = items

        if (items.isNotEmpty()) {
            // Uses the current height and measuredWidth, which are 0 before the first layout;
            // onMeasure recomputes both later.
            segmentPaint.strokeWidth = height.toFloat()
            this.items.forEachIndexed { index, item ->
                val from = itemsXCoordinates[index - 1]?.second?.plus(segmentsSeparatorWidth) ?: 0f
                val to = (measuredWidth * (item.percents / 100f).toFloat()) + from
                itemsXCoordinates[index] = from to to
            }
            // Restarting the animator resets progress to 0, and each update invalidates the view.
            animator.start()
            invalidate()
        } else {
            // With no items onDraw draws nothing, so the progress only needs resetting for the
            // next list.
            currentAnimationProgress = 1f
            invalidate()
        }
    }

    companion object {
        const val ANIMATION_DURATION = 700L
    }
}
