package ru.zalvovik.mobile.designsystem.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The current [AppTheme]; [ZalvovikTheme] provides it.
 */
val ThemeLocals: ProvidableCompositionLocal<AppTheme> =
    staticCompositionLocalOf { error("No AppTheme provided: wrap the content in ZalvovikTheme") }
