package ru.zalvovik.newwallet.utils

import android.content.Context
import android.util.TypedValue

/**
 * Sizes and the dimmed look of disabled controls. Disabled buttons and lists are drawn at half
 * opacity; sizes go through the system display metrics (as [Units.dpToPx]).
 */
object ButtonAlphaUtils {

    private const val ENABLED_ALPHA = 1f
    private const val DISABLED_ALPHA = 0.5f

    /** Opacity for a control in this enabled state. */
    fun Boolean.alpha(): Float = alphaFor(this)

    fun alphaFor(isEnabled: Boolean): Float = if (isEnabled) ENABLED_ALPHA else DISABLED_ALPHA

    fun dpToPx(dp: Int): Int = Units.dpToPx(dp)

    fun spToPx(sp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}
