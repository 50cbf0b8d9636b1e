/*
 * Configures a text view as a hint line with 13sp text, 16dp side padding, 8dp top padding and a
 * rounded ripple drawn over its content.
 */
package ru.zalvovik.design.buffer.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.zalvovik.design.buffer.DrawableResources
import ru.zalvovik.design.buffer.utils.DensityUtils

class GgTextHintComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : AppCompatTextView(context, attrs) {

    companion object {
        private const val TEXT_SIZE_SP = 13f
        private const val PADDING_HORIZONTAL_DP = 16
        private const val PADDING_VERTICAL_DP = 8
    }

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
        // Bottom padding is zero, so spacing applies only at the top and sides.
        setPadding(
            DensityUtils.dpToPx(PADDING_HORIZONTAL_DP),
            DensityUtils.dpToPx(PADDING_VERTICAL_DP),
            DensityUtils.dpToPx(PADDING_HORIZONTAL_DP),
            0
        )
        // Set as the foreground so the ripple overlays the text instead of replacing any
        // background.
        foreground = ContextCompat.getDrawable(context, DrawableResources.gg_borderless_ripple_rounded_8)
    }
}
