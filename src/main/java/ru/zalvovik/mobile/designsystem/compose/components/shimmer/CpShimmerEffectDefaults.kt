/*
 * Builds the default shimmer palette from the current theme's backgroundContainer colour, so it
 * can only be called from a composable.
 */
package ru.zalvovik.mobile.designsystem.compose.components.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

object CpShimmerEffectDefaults {
    @Composable
    fun cpShimmerEffectGradientColors(): List<Color> {
        // Seven evenly spaced stops, with the fully transparent one fourth, at the gradient's
        // midpoint, and 0.85 alpha on each side, so a narrow see-through band sits inside an
        // opaque fill.
        return listOf(
            LocalAppTheme.current.backgroundContainer.copy(alpha = 1f),
            LocalAppTheme.current.backgroundContainer.copy(alpha = 1f),
            LocalAppTheme.current.backgroundContainer.copy(alpha = 0.85f),
            LocalAppTheme.current.backgroundContainer.copy(alpha = 0f),
            LocalAppTheme.current.backgroundContainer.copy(alpha = 0.85f),
            LocalAppTheme.current.backgroundContainer.copy(alpha = 1f),
            LocalAppTheme.current.backgroundContainer.copy(alpha = 1f),
        )
    }
}
