/*
 * Wraps an inflated shimmer layout and, each time it is attached to a window, gives its shimmer
 * child a fixed gradient width, angle, auto-start flag and duration.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.zalvovik.newwallet.databinding.DigitalCardShimmerBinding

class DigitalCardShimmerAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DigitalCardShimmerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter only switches the shimmer child between VISIBLE and GONE. The stored flag is not
     * read anywhere else in this class.
     */
    var isVisibleAnimation = true
        set(value) {
            if (value) binding.shimmerEffect.visibility = VISIBLE
            else binding.shimmerEffect.visibility = GONE
            field = value
        }

    /**
     * This runs on every attach, so it overwrites any values set on the shimmer child before
     * attaching.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(binding.shimmerEffect) {
            gradientCenterColorWidth = GRADIENT_CENTER_COLOR_WIDTH
            shimmerAngle = SHIMMER_ANGLE
            isAutoStart = true
            shimmerAnimationDuration = ANIMATION_DURATION
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 750
        private const val GRADIENT_CENTER_COLOR_WIDTH = 0.1f
        private const val SHIMMER_ANGLE = 0
    }
}
