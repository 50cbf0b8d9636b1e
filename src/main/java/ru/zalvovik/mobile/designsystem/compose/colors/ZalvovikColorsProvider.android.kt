package ru.zalvovik.mobile.designsystem.compose.colors

import androidx.compose.runtime.Composable
import unnamed.AppTheme

/**
 * Returns the colors for the given theme from the default provider.
 */
@Composable
internal actual fun zalvovikColors(
    darkTheme: Boolean,
): AppTheme =
    DefaultZalvovikColorsProvider.zalvovikColors(darkTheme = darkTheme)
