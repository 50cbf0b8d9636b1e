package ru.zalvovik.features.goods.purchase.impl.presentation

/**
 * What the purchase screen shows: the first-load spinner, the form, or the load error.
 */
internal enum class ScreenMode {
    INITIAL_LOADING,
    CONTENT,
    ERROR,
}
