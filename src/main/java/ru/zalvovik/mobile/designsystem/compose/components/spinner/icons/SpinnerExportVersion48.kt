/*
 * Builds the 48-unit spinner icon: three ring segments between radius 20 and 22 around (24,24),
 * covering the lower-left, upper-left and upper-right quarters, with the lower-right empty. Unlike
 * the 32-unit icon, the segments split exactly on the center lines x=24 and y=24, and the
 * lower-left tail is added first. Alpha steps from transparent at the bottom up to the full theme
 * color at the right, with the same 0.3 and 0.8 tones meeting at the seams. The color is resolved
 * and cached per color in the same way, and two previews show each style.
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
 * The vector is rebuilt only when the anchor color changes and kept across other recompositions.
 */
@Composable
internal fun rememberSpinnerImageVector48(
    style: CpSpinnerColorStyle,
): ImageVector {
    // No else branch, so every CpSpinnerColorStyle value needs its own color here.
    val anchor = when (style) {
        CpSpinnerColorStyle.ACCENT -> LocalColorPalette.current.iconAccent
        CpSpinnerColorStyle.INVERSE -> LocalColorPalette.current.iconInverse
    }
    // Keyed on the resolved color, so styles mapping to the same color share one cached vector.
    return remember(anchor) {
        val alphaLower = 0.30f
        val alphaMid = 0.80f
        // Viewport equals the 48 dp default size, one path unit per dp at default size.
        val viewportSize = 48f
        ImageVector.Builder(
            name = "SpinnerExportVersion48",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = viewportSize,
            viewportHeight = viewportSize,
        ).apply {
            // Lower-left tail: outer arc from (2,24) to the bottom (24,46), back along the inner
            // arc to (4,24); its vertical gradient goes from alphaLower at y=24 to transparent at
            // y=46.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(2f, 24f)
                    curveTo(2f, 36.15f, 11.85f, 46f, 24f, 46f)
                    verticalLineTo(44f)
                    curveTo(12.954f, 44f, 4f, 35.046f, 4f, 24f)
                    horizontalLineTo(2f)
                    close()
                }.nodes,
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0f to anchor.copy(alpha = alphaLower),
                        1f to Color.Transparent,
                    ),
                    start = Offset(13f, 24f),
                    end = Offset(13f, 46f),
                ),
            )
            // Upper-left quarter from the y=24 seam to the top. Its gradient runs from alphaMid
            // near the top to alphaLower toward the left and is clamped past its end, so the seam
            // with the tail stays alphaLower.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(24f, 2f)
                    curveTo(11.85f, 2f, 2f, 11.85f, 2f, 24f)
                    lineTo(4f, 24f)
                    curveTo(4f, 12.954f, 12.954f, 4f, 24f, 4f)
                    lineTo(24f, 2f)
                    close()
                }.nodes,
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0f to anchor.copy(alpha = alphaMid),
                        1f to anchor.copy(alpha = alphaLower),
                    ),
                    start = Offset(24f, 4.2f),
                    end = Offset(5.3f, 16.3f),
                ),
            )
            // Upper-right quarter, drawn from the inner arc at (24,4) outward. It starts at
            // alphaMid to match the top seam and reaches the opaque color near the right, where it
            // borders the empty lower-right quarter.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(24f, 4f)
                    curveTo(35.046f, 4f, 44f, 12.954f, 44f, 24f)
                    lineTo(46f, 24f)
                    curveTo(46f, 11.85f, 36.15f, 2f, 24f, 2f)
                    verticalLineTo(4f)
                    close()
                }.nodes,
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0f to anchor.copy(alpha = alphaMid),
                        1f to anchor,
                    ),
                    start = Offset(31.7f, 6.4f),
                    end = Offset(46f, 21.8f),
                ),
            )
        }.build()
    }
}

/**
 * The theme wrapper provides the palette read by the builder; the icon is decorative, so there is
 * no content description.
 */
@Preview
@Composable
private fun PreviewAccent() {
    Box {
        ZalvovikTheme {
            val painter = rememberSpinnerImageVector48(CpSpinnerColorStyle.ACCENT)
            Image(
                modifier = Modifier.padding(16.dp),
                imageVector = painter,
                contentDescription = null,
            )
        }
    }
}

/**
 * Same as the accent preview but with the inverse color.
 */
@Preview
@Composable
private fun PreviewInverse() {
    Box {
        ZalvovikTheme {
            val painter = rememberSpinnerImageVector48(CpSpinnerColorStyle.INVERSE)
            Image(
                modifier = Modifier.padding(16.dp),
                imageVector = painter,
                contentDescription = null,
            )
        }
    }
}
