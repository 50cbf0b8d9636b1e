package ru.zalvovik.core.ui.utils

/**
 * Whether a screen draws dark content (light system bar icons) or light content.
 */
enum class ThemeMode {
    DARK,
    LIGHT,
}
