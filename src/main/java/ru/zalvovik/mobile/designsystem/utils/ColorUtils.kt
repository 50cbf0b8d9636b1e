package ru.zalvovik.mobile.designsystem.utils

import androidx.annotation.ColorInt

/**
 * Расчёт яркости цвета.
 */
object ColorUtils {

    /**
     * Определяет контрастность цвета фона.
     *
     * @param bgColor цвет фона.
     *
     * @return `true`, если считаем цвет тёмным, в ином случае `false`.
     */
    fun isDarkBackground(@ColorInt bgColor: Int) =
        androidx.core.graphics.ColorUtils.calculateLuminance(bgColor) < DARK_BACKGROUND_LUMINANCE_THRESHOLD
}
