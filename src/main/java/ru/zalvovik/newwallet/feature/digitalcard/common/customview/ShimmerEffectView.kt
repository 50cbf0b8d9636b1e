/*
 * Draws its children as usual and, while started, paints a slanted linear-gradient band over them
 * that slides sideways under an endlessly repeating ValueAnimator. startShimmerAnimation sizes
 * maskRect and starts the animator. Each animator update moves maskOffsetX and invalidates, and
 * dispatchDraw then draws the children and the shifted band. The paint, animator and mask bitmap
 * are built lazily and cached. resetShimmering discards them, which is why the setters restart a
 * shimmer that is already running. Detaching, or any visibility other than VISIBLE, stops the
 * shimmer.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.customview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.Styleable

/**
 * ShimmerEffectView
 * <p>
 *     View for shimmer effect
 * </p>
 */
class ShimmerEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Accepts values above 0 up to and including 1. The value scales half the view width to size
     * both the mask and the gradient band.
     */
    var maskWidth = 0f
        set(value) {
            if (value <= MIN_MASK_WIDTH_VALUE || MAX_MASK_WIDTH_VALUE < value) {
                throw IllegalArgumentException("maskWidth value must be higher than $MIN_MASK_WIDTH_VALUE and less or equal to $MAX_MASK_WIDTH_VALUE")
            }
            field = value
            resetIfStarted()
        }

    /**
     * Accepts 0 to 1 inclusive. An out-of-range value throws before the field changes.
     */
    var gradientCenterColorWidth = 0f
        set(value) {
            if (value !in MIN_GRADIENT_CENTER_COLOR_WIDTH_VALUE..MAX_GRADIENT_CENTER_COLOR_WIDTH_VALUE) {
                throw IllegalArgumentException("gradientCenterColorWidth value must be higher than $MIN_GRADIENT_CENTER_COLOR_WIDTH_VALUE and less than $MAX_GRADIENT_CENTER_COLOR_WIDTH_VALUE")
            }
            field = value
            resetIfStarted()
        }

    var shimmerAnimationDuration = 0
        set(value) {
            field = value
            resetIfStarted()
        }

    /**
     * Degrees, limited to -45..45, which keeps cos well away from zero and tan within ±1 in the
     * mask-width formula.
     */
    var shimmerAngle = 0
        set(value) {
            if (value !in MIN_ANGLE_VALUE..MAX_ANGLE_VALUE) {
                throw IllegalArgumentException("shimmerAngle value must be between $MIN_ANGLE_VALUE and $MAX_ANGLE_VALUE")
            }
            field = value
            resetIfStarted()
        }

    /**
     * When true, the animator counts down from the full travel distance to 0, so the band moves
     * from right to left.
     */
    var isAnimationReversed = false
        set(value) {
            field = value
            resetIfStarted()
        }

    /**
     * Only startShimmerAnimation sets this, and resetShimmering clears it. dispatchDraw reads it
     * to decide whether to draw the shimmer.
     */
    var isAnimationStarted = false
        private set

    var isAutoStart = false

    private val gradientColorDistribution = floatArrayOf(0.0f, 0.25f, 0.5f, 0.75f, 1.0f)

    /**
     * This is computed from the current size, maskWidth and angle each time the shimmer starts.
     */
    private var maskRect: Rect = Rect()

    private var shimmerColor = 0
        set(value) {
            field = value
            resetIfStarted()
        }

    private var maskOffsetX = 0
    private var canvasForShimmerMask: Canvas? = null
    private var gradientTexturePaint: Paint? = null
    private var maskAnimator: ValueAnimator? = null
    private var maskBitmap: Bitmap? = null
    private var startAnimationPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    init {
        // A FrameLayout is marked as not drawing itself by default. Clearing that flag lets this
        // view take part in draw passes.
        setWillNotDraw(false)

        // These setters run while isAnimationStarted is false, so their restart calls do nothing.
        // The angle and width setters still throw on bad XML values.
        context.obtainStyledAttributes(attrs, Styleable.ShimmerLayout, 0, 0).run {
            shimmerAngle = getInteger(Styleable.ShimmerLayout_shimmer_angle, DEFAULT_ANGLE)
            shimmerAnimationDuration =
                getInteger(Styleable.ShimmerLayout_shimmer_animation_duration, DEFAULT_ANIMATION_DURATION)
            shimmerColor = getColor(Styleable.ShimmerLayout_shimmer_color, getColor(ColorRes.shimmer_color))
            maskWidth = getFloat(Styleable.ShimmerLayout_shimmer_mask_width, DEFAULT_MASK_WIDTH)
            gradientCenterColorWidth =
                getFloat(
                    Styleable.ShimmerLayout_shimmer_gradient_center_color_width,
                    DEFAULT_COLOR_CENTER_COLOR_WIDTH
                )
            isAutoStart = getBoolean(Styleable.ShimmerLayout_shimmer_auto_start, false)
            isAnimationReversed = getBoolean(Styleable.ShimmerLayout_shimmer_reverse_animation, false)
            recycle()
        }

        if (isAutoStart && visibility == View.VISIBLE) {
            startShimmerAnimation()
        }
    }

    private fun calculateBitmapMaskRect(): Rect =
        Rect(0, 0, calculateMaskWidth(), height)

    /**
     * Adds the band width to the horizontal run of a slanted edge across the full height. Example:
     * width 400, height 100, maskWidth 0.5 and angle 20 give 400/2*0.5/cos20 ≈ 106.4, plus
     * 100*tan20 ≈ 36.4, truncated to 142. The angle's sign does not change the result.
     */
    private fun calculateMaskWidth(): Int {
        // Calculating prepared mask width
        return ((width / 2 * maskWidth / cos(Math.toRadians(abs(shimmerAngle).toDouble())))
                + height * tan(Math.toRadians(abs(shimmerAngle).toDouble()))).toInt()
    }

    private fun createBitmap(width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)

    private fun createShimmerPaint() {
        if (gradientTexturePaint != null) return

        // Colour int 0 is fully transparent, so the band fades out at both ends, and CLAMP keeps
        // everything beyond the ends transparent.
        val edgeColor = 0

        val gradientWidth = width / 2 * maskWidth
        // Positive angles start the gradient axis at the bottom edge and negative angles start it
        // at the top. With width 400, height 100, maskWidth 0.5 and angle 20, the axis runs from
        // (0,100) to about (94,134). At -20 it runs from (0,0) to about (94,-34).
        val gradientHeight = if (shimmerAngle >= 0) height.toFloat() else 0f
        val gradientX = cos(Math.toRadians(shimmerAngle.toDouble())).toFloat() * gradientWidth
        val gradientY =
            gradientHeight + sin(Math.toRadians(shimmerAngle.toDouble())).toFloat() * gradientWidth

        val gradient = LinearGradient(
            0f,
            gradientHeight,
            gradientX,
            gradientY,
            intArrayOf(
                edgeColor,
                getColor(ColorRes.white_0_5),
                shimmerColor,
                getColor(ColorRes.white_0_5),
                edgeColor
            ),
            gradientColorDistribution,
            Shader.TileMode.CLAMP
        )

        gradientTexturePaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            isFilterBitmap = true
            shader = gradient
        }
    }

    /**
     * First draws the children onto the real canvas. Then it clears the cached ALPHA_8 bitmap and
     * redraws the children into it, shifted left by maskOffsetX. The band is drawn last so it sits
     * on top.
     */
    private fun dispatchDrawShimmer(canvas: Canvas) {
        super.dispatchDraw(canvas)

        val mask = getMaskBitmap().takeIf { it != null } ?: return

        val shimmerMaskCanvas = canvasForShimmerMask ?: Canvas(mask).also { canvasForShimmerMask = it }
        shimmerMaskCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
        shimmerMaskCanvas.save()
        shimmerMaskCanvas.translate(-maskOffsetX.toFloat(), 0f)
        super.dispatchDraw(shimmerMaskCanvas)
        shimmerMaskCanvas.restore()

        drawShimmer(canvas)
    }

    /**
     * Only the translation by maskOffsetX changes between frames. The rectangle always spans
     * maskRect's width and full height.
     */
    private fun drawShimmer(destinationCanvas: Canvas) {
        createShimmerPaint()

        gradientTexturePaint?.let { paint ->
            destinationCanvas.save()
            destinationCanvas.translate(maskOffsetX.toFloat(), 0f)
            destinationCanvas.drawRect(
                maskRect.left.toFloat(),
                0f,
                maskRect.width().toFloat(),
                maskRect.height().toFloat(),
                paint
            )
            destinationCanvas.restore()
        }
    }

    private fun getColor(colorId: Int): Int = resources.getColor(colorId, context.theme)

    /**
     * The bitmap is sized from maskRect, so maskRect must be computed before the first shimmer
     * draw. releaseBitMaps clears it on every reset.
     */
    private fun getMaskBitmap(): Bitmap? {
        if (maskBitmap == null) {
            maskBitmap = createBitmap(maskRect.width(), height)
        }
        return maskBitmap
    }

    /**
     * Returns the cached animator until a reset. Otherwise it builds one that moves the band from
     * off the left edge to the right edge. With width 400 and mask 142 the offset goes from -400
     * to 400; with width 100 and mask 142 it goes from -142 to 100.
     */
    private fun getShimmerAnimation(): Animator? {
        maskAnimator?.let { return it }

        val translateXAnimationFromValue: Int
        val translateXAnimationToValue: Int

        if (width > maskRect.width()) {
            translateXAnimationToValue = width
            translateXAnimationFromValue = -width
        } else {
            translateXAnimationToValue = width
            translateXAnimationFromValue = -maskRect.width()
        }

        // Pixel distance between the two end offsets. The animator counts over this range, and
        // each value is added to the start offset.
        val translateXAnimationDuration = translateXAnimationToValue - translateXAnimationFromValue
        val maskWidth = maskRect.width()

        val animator = if (isAnimationReversed) {
            ValueAnimator.ofInt(translateXAnimationDuration, 0)
        } else ValueAnimator.ofInt(0, translateXAnimationDuration)

        maskAnimator = animator
        animator?.run {
            duration = shimmerAnimationDuration.toLong()
            repeatCount = ValueAnimator.INFINITE

            // The listener captures the start offset and mask width when the animator is created.
            // Size or setting changes therefore need a new animator, and resetShimmering forces
            // one.
            addUpdateListener { animation ->
                // Update only when the mask on the screen is currently displayed
                maskOffsetX = translateXAnimationFromValue + animation.animatedValue as Int
                if ((maskOffsetX + maskWidth) >= 0) {
                    invalidate()
                }
            }
        }
        return animator
    }

    private fun releaseBitMaps() {
        canvasForShimmerMask = null

        maskBitmap?.recycle()
        maskBitmap = null
    }

    /**
     * Rebuilds only a shimmer that is running. Before the first start, new values are just stored
     * and used when the shimmer starts.
     */
    private fun resetIfStarted() {
        if (isAnimationStarted) {
            resetShimmering()
            startShimmerAnimation()
        }
    }

    /**
     * Ending the animator and removing its listeners stops further invalidations. Clearing the
     * paint, bitmap and flag makes the next start rebuild everything from the current settings.
     */
    private fun resetShimmering() {
        maskAnimator?.run {
            end()
            removeAllUpdateListeners()
        }
        maskAnimator = null
        gradientTexturePaint = null
        isAnimationStarted = false
        releaseBitMaps()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A zero-sized view never takes the shimmer path, so no bitmap with a zero dimension is
        // created.
        if (isAnimationStarted && width > 0 && height > 0) {
            dispatchDrawShimmer(canvas)
        } else {
            super.dispatchDraw(canvas)
        }
    }

    override fun onDetachedFromWindow() {
        resetShimmering()
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            if (isAutoStart) {
                startShimmerAnimation()
            }
        } else {
            stopShimmerAnimation()
        }
    }

    fun startShimmerAnimation() {
        if (isAnimationStarted) return

        // Before layout the width is 0, so the start is retried once just before the next draw.
        // Repeated calls replace the pending listener.
        if (width == 0) {
            startAnimationPreDrawListener?.let { viewTreeObserver.removeOnPreDrawListener(it) }
            startAnimationPreDrawListener = OneShotPreDrawListener.add(this, StartShimmerRunnable(this, this))
            return
        }

        // maskRect must be set before the animator is built, because getShimmerAnimation reads its
        // width for both the travel range and the visibility check.
        maskRect = calculateBitmapMaskRect()
        getShimmerAnimation()?.start()
        isAnimationStarted = true
    }

    fun stopShimmerAnimation() {
        // Cancels any deferred start still waiting for the next draw, so it cannot restart the
        // shimmer after this stop.
        startAnimationPreDrawListener?.let {
            viewTreeObserver.removeOnPreDrawListener(it)
        }
        resetShimmering()
    }

    private class StartShimmerRunnable(
        private val view: View,
        private val shimmerEffectView: ShimmerEffectView
    ) : Runnable {

        override fun run() {
            shimmerEffectView.startShimmerAnimation()
        }
    }

    companion object {
        private const val DEFAULT_MASK_WIDTH = 0.5f
        private const val DEFAULT_COLOR_CENTER_COLOR_WIDTH = 0.1f
        private const val DEFAULT_ANGLE =
            20
        private const val DEFAULT_ANIMATION_DURATION =
            1500

        private const val MIN_ANGLE_VALUE = -45
        private const val MAX_ANGLE_VALUE = 45
        private const val MIN_MASK_WIDTH_VALUE = 0f
        private const val MAX_MASK_WIDTH_VALUE = 1f
        private const val MIN_GRADIENT_CENTER_COLOR_WIDTH_VALUE = 0f
        private const val MAX_GRADIENT_CENTER_COLOR_WIDTH_VALUE = 1f
    }
}
