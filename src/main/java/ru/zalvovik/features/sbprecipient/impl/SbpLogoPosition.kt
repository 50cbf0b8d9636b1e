package ru.zalvovik.features.sbprecipient.impl

/**
 * Where the recipient screen shows the SBP logo.
 */
internal enum class SbpLogoPosition {
    TOP_APP_BAR,
    BOTTOM,
}
