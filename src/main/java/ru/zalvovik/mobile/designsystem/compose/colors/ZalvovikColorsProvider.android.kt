package ru.zalvovik.mobile.designsystem.compose.colors

import androidx.compose.runtime.Composable
import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme

/**
 * Returns the colors for the given theme from the default provider.
 */
@Composable
internal fun zalvovikColors(
    darkTheme: Boolean,
): AppTheme =
    DefaultZalvovikColorsProvider.zalvovikColors(isDark = darkTheme)
