package ru.zalvovik.common.uicomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Shimmer gradient: the theme's shimmer base at 8% at both ends, white at 80% in the middle.
 */
val mainShimmerColors: List<Color>
    @Composable
    get() = listOf(
        ThemeLocals.current.backgroundContainer.copy(alpha = 0.08f),
        Color.White.copy(alpha = 0.8f),
        Color.White.copy(alpha = 0.8f),
        Color.White.copy(alpha = 0.8f),
        ThemeLocals.current.backgroundContainer.copy(alpha = 0.08f),
    )

@Composable
fun ShimmerColors(): List<Color> = mainShimmerColors
