/*
 * Builds the 32-unit spinner icon as a vector. It is made of three ring segments between radius 12
 * and 14 around (16,16): upper-left, upper-right and lower-left, with the lower-right left empty.
 * Alpha rises from transparent at the bottom, to 0.3 at the left, 0.8 at the top and the full
 * theme color at the right, so the ring reads as a fading tail. The color comes from the theme on
 * every composition and the built vector is cached per color. Two previews render each style under
 * the app theme.
 */
package ru.zalvovik.mobile.designsystem.compose.components.spinner.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerColorStyle
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalColorPalette

/**
 * Three gradient-filled arcs tinted with the theme color picked by [style].
 * The vector is built once per call site and kept across recompositions until the color changes.
 */
@Composable
internal fun rememberSpinnerImageVector32(
    style: CpSpinnerColorStyle,
): ImageVector {
    // The when has no else branch, so a new CpSpinnerColorStyle value fails to compile until it
    // gets a color here; reading the composition local ties the result to the enclosing theme.
    val anchor = when (style) {
        CpSpinnerColorStyle.ACCENT -> LocalColorPalette.current.iconAccent
        CpSpinnerColorStyle.INVERSE -> LocalColorPalette.current.iconInverse
    }
    // Keyed on the resolved color, not on style, so a style change that yields the same color
    // reuses the cached vector.
    return remember(anchor) {
        // alphaLower is the tone at the seam between the upper-left and lower-left segments;
        // alphaMid is the tone on both sides of the top seam at x=16.
        val alphaLower = 0.30f
        val alphaMid = 0.80f
        // Viewport equals the 32 dp default size, so one path unit is one dp when drawn at default
        // size.
        val viewportSize = 32f
        ImageVector.Builder(
            name = "SpinnerExportVersion32",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = viewportSize,
            viewportHeight = viewportSize,
        ).apply {
            // Upper-left segment: outer arc from the top (16,2) round to the left, down to y=17,
            // then back along the inner arc to (16,4). linearGradient clamps by default, so
            // everything past the end offset, down to y=17, stays alphaLower.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(16f, 2f)
                    curveTo(8.268f, 2f, 2f, 8.268f, 2f, 16f)
                    curveTo(2f, 16.336f, 2.012f, 16.67f, 2.035f, 17f)
                    horizontalLineTo(4.041f)
                    curveTo(4.014f, 16.67f, 4f, 16.337f, 4f, 16f)
                    curveTo(4f, 15.586f, 4.021f, 15.177f, 4.062f, 14.773f)
                    curveTo(4.676f, 8.722f, 9.787f, 4f, 16f, 4f)
                    // This edge at x=16 is shared with the upper-right segment, where both
                    // gradients start at alphaMid.
                    verticalLineTo(2f)
                    close()
                }.nodes,
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to anchor.copy(alpha = alphaMid),
                        1.0f to anchor.copy(alpha = alphaLower),
                    ),
                    start = Offset(16f, 3.5f),
                    end = Offset(3.629f, 10.971f),
                ),
            )
            // Upper-right segment mirrors the first across x=16, from y=17 on the right up to the
            // top, brightening from alphaMid at the top seam to the opaque color near the right.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(29.965f, 17f)
                    curveTo(29.988f, 16.67f, 30f, 16.336f, 30f, 16f)
                    curveTo(30f, 8.268f, 23.732f, 2f, 16f, 2f)
                    verticalLineTo(4f)
                    curveTo(22.627f, 4f, 28f, 9.373f, 28f, 16f)
                    curveTo(28f, 16.337f, 27.986f, 16.67f, 27.959f, 17f)
                    horizontalLineTo(29.965f)
                    close()
                }.nodes,
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to anchor.copy(alpha = alphaMid),
                        1.0f to anchor,
                    ),
                    start = Offset(20.9f, 5f),
                    end = Offset(30.677f, 14.827f),
                ),
            )
            // Lower-left segment runs from the y=17 seam down to the bottom (16,30); its vertical
            // gradient starts at alphaLower to match where the upper-left segment ends and fades
            // to transparent at y=30.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(16f, 30f)
                    verticalLineTo(28f)
                    curveTo(15.586f, 28f, 15.177f, 27.979f, 14.773f, 27.938f)
                    curveTo(9.05f, 27.357f, 4.516f, 22.754f, 4.041f, 17f)
                    // 2.035 and 4.041 are the same x values where the upper-left segment ends, so
                    // the two shapes meet along y=17 without a gap.
                    horizontalLineTo(2.035f)
                    curveTo(2.548f, 24.265f, 8.604f, 30f, 16f, 30f)
                    close()
                }.nodes,
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to anchor.copy(alpha = alphaLower),
                        1.0f to Color.Transparent,
                    ),
                    start = Offset(9.018f, 17f),
                    end = Offset(9.018f, 30f),
                ),
            )
        }.build()
    }
}

/**
 * The theme wrapper supplies the composition local the color is read from; a null
 * contentDescription treats the icon as decorative.
 */
@Preview
@Composable
private fun PreviewAccent() {
    Box {
        ZalvovikTheme {
            val painter = rememberSpinnerImageVector32(CpSpinnerColorStyle.ACCENT)
            Image(
                modifier = Modifier.padding(16.dp),
                imageVector = painter,
                contentDescription = null,
            )
        }
    }
}

/**
 * Same layout as the accent preview, showing the inverse color.
 */
@Preview
@Composable
private fun PreviewInverse() {
    Box {
        ZalvovikTheme {
            val painter = rememberSpinnerImageVector32(CpSpinnerColorStyle.INVERSE)
            Image(
                modifier = Modifier.padding(16.dp),
                imageVector = painter,
                contentDescription = null,
            )
        }
    }
}
