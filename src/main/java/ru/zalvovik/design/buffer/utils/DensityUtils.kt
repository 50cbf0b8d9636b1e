package ru.zalvovik.design.buffer.utils

import android.content.res.Resources
import kotlin.math.roundToInt

object DensityUtils {
    // Uses the system display metrics, so it needs no context.
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
