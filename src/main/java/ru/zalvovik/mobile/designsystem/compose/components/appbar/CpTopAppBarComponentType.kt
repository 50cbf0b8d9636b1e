package ru.zalvovik.mobile.designsystem.compose.components.appbar

/**
 * Private to this file, so nothing outside it can name these variants.
 */
private enum class CpTopAppBarComponentType {
    /**
     * Small top app bar
     */
    SMALL,

    /**
     * Small top app bar with a centered title
     */
    SMALL_CENTER_ALIGNED,

    /**
     * Medium top app bar
     */
    MEDIUM
}
