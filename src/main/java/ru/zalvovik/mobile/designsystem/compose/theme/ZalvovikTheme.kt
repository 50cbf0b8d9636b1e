/*
 * Wraps content in a Material 3 theme built from an AppTheme palette, then exposes that palette, a
 * ripple configuration and a content colour through composition locals. The darkTheme flag chooses
 * between the dark and light colour scheme builders and, by default, also chooses the palette
 * through zalvovikColors. Each of the 15 typography styles is read from the enclosing
 * MaterialTheme and passed through configure. Content composes inside both layers, so it can read
 * MaterialTheme values or ThemeLocals.
 */
package ru.zalvovik.mobile.designsystem.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import ru.zalvovik.mobile.designsystem.compose.colors.zalvovikColors
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * The opt-in is needed for LocalRippleConfiguration and RippleConfiguration. The theme default
 * follows darkTheme, so passing darkTheme alone switches the palette. An explicit theme is not
 * checked against the flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ZalvovikTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    theme: AppTheme = zalvovikColors(darkTheme),
    content: @Composable () -> Unit
) {

    MaterialTheme(
        colorScheme = if (darkTheme) {
            // Background and surface both take backgroundPrimary, and both on-colours take
            // textPrimary. Roles not listed here keep Material's dark defaults.
            darkColorScheme(
                primary = theme.primary,
                background = theme.backgroundPrimary,
                onBackground = theme.textPrimary,
                surface = theme.backgroundPrimary,
                onSurface = theme.textPrimary,
                errorContainer = theme.errorContainer,
                onErrorContainer = theme.textDanger,
                surfaceContainerHighest = theme.surfaceContainerHighest,
                surfaceContainerLow = theme.surfaceContainerLow,
                surfaceContainerLowest = theme.surfaceContainerLowest,
            )
        } else {
            // The mapping is identical to the dark branch, so only the unlisted roles differ: they
            // fall back to Material's light defaults.
            lightColorScheme(
                primary = theme.primary,
                background = theme.backgroundPrimary,
                onBackground = theme.textPrimary,
                surface = theme.backgroundPrimary,
                onSurface = theme.textPrimary,
                errorContainer = theme.errorContainer,
                onErrorContainer = theme.textDanger,
                surfaceContainerHighest = theme.surfaceContainerHighest,
                surfaceContainerLow = theme.surfaceContainerLow,
                surfaceContainerLowest = theme.surfaceContainerLowest,
            )
        },
        typography = Typography(
            displayLarge = MaterialTheme.typography.displayLarge.configure(),
            displayMedium = MaterialTheme.typography.displayMedium.configure(),
            displaySmall = MaterialTheme.typography.displaySmall.configure(),
            headlineLarge = MaterialTheme.typography.headlineLarge.configure(),
            headlineMedium = MaterialTheme.typography.headlineMedium.configure(),
            headlineSmall = MaterialTheme.typography.headlineSmall.configure(),
            titleLarge = MaterialTheme.typography.titleLarge.configure(),
            titleMedium = MaterialTheme.typography.titleMedium.configure(),
            titleSmall = MaterialTheme.typography.titleSmall.configure(),
            bodyLarge = MaterialTheme.typography.bodyLarge.configure(),
            bodyMedium = MaterialTheme.typography.bodyMedium.configure(),
            bodySmall = MaterialTheme.typography.bodySmall.configure(),
            labelLarge = MaterialTheme.typography.labelLarge.configure(),
            labelMedium = MaterialTheme.typography.labelMedium.configure(),
            labelSmall = MaterialTheme.typography.labelSmall.configure(),
        ),
    ) {
        // These locals are provided inside MaterialTheme, so they reach the content. The ripple
        // alpha is fixed at 0.1 for all four interaction states, regardless of the palette.
        CompositionLocalProvider(
            ThemeLocals provides theme,
            LocalRippleConfiguration provides RippleConfiguration(
                color = theme.rippleColor,
                rippleAlpha = RippleAlpha(0.1f, 0.1f, 0.1f, 0.1f)
            ),
            LocalContentColor provides theme.contentColor,
        ) {
            // Content is composed exactly once here, beneath both providers.
            content()
        }
    }
}
