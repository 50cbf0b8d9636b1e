package ru.zalvovik.mobile.designsystem.utils

/**
 * Пороговое значение яркости цвета фона. Считаем, что цвет тёмный, если значение яркости меньше 0.5.
 */
internal const val DARK_BACKGROUND_LUMINANCE_THRESHOLD = 0.5
