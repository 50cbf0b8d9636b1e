package ru.zalvovik.mobile.designsystem.utils

import android.content.res.Resources

import androidx.annotation.Px

/**
 * Конвертирует dps во внутренние единицы.
 *
 * @receiver значение в dps.
 *
 * @return значение во внутренних единицах.
 */
@Px
public fun Int.dpToPx(): Int {
    // Truncates, not rounds: 3 dp at density 2.75 gives 8.
    val metrics = Resources.getSystem().displayMetrics
    return (metrics.density * this).toInt()
}
