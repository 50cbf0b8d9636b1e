/*
 * Builds the 24 dp spinner as a cached ImageVector. The style picks a theme icon color, and three
 * filled paths draw a ring between radius 8 and 10 around (12, 12). Their linear gradients fade
 * from the plain color at the right-hand head to transparent at the bottom of the left-hand tail,
 * and the lower-right arc stays empty. The private previews show the spinner inside ZalvovikTheme.
 */
package ru.zalvovik.mobile.designsystem.compose.components.spinner.icons

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerColorStyle
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Reads ThemeLocals.current, so it must run in composition; every alpha in the paths below is a
 * copy of the one chosen color.
 */
@Composable
fun rememberSpinnerImageVector24(
    style: CpSpinnerColorStyle,
): ImageVector {
    // Because the when is an expression, it must cover every style, so a new style needs a color
    // here before the code compiles.
    val iconColor = when (style) {
        CpSpinnerColorStyle.ACCENT -> ThemeLocals.current.iconAccent
        CpSpinnerColorStyle.INVERSE -> ThemeLocals.current.iconInverse
    }
    // Ring of three gradient arcs, fading out towards the tail
    return remember(iconColor) {
        // Keyed on iconColor, so the vector is rebuilt only when the chosen color changes; one
        // viewport unit equals one dp.
        ImageVector.Builder(
            name = "SpinnerExportVersion24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Upper-left quarter plus a short run down to y = 13. The gradient clamps by default,
            // so points past (3.041, 8.37) stay at 0.3 alpha and meet the tail's starting 0.3 with
            // no visible seam.
            path(
                fill = Brush.linearGradient(
                    0.0f to iconColor.copy(alpha = 0.8f),
                    1.0f to iconColor.copy(alpha = 0.3f),
                    start = Offset(x = 12f, y = 3.1f),
                    end = Offset(x = 3.041f, y = 8.37f),
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Outer arc from top center to left center; control points sit 5.523 from the
                // ends, about 0.552 of the radius 10, the usual cubic quarter circle.
                moveTo(x = 12f, y = 2f)
                curveTo(
                    x1 = 6.477f,
                    y1 = 2f,
                    x2 = 2f,
                    y2 = 6.477f,
                    x3 = 2f,
                    y3 = 12f,
                )
                curveTo(
                    x1 = 2f,
                    y1 = 12.337f,
                    x2 = 2.017f,
                    y2 = 12.671f,
                    x3 = 2.049f,
                    y3 = 13f,
                )
                // Cut across the ring at y = 13: the outer circle there has x = 12 − √99 ≈ 2.049
                // and the inner circle x = 12 − √63 ≈ 4.062, so these change together with the
                // radii.
                horizontalLineTo(x = 4.062f)
                curveTo(
                    x1 = 4.021f,
                    y1 = 12.672f,
                    x2 = 4f,
                    y2 = 12.339f,
                    x3 = 4f,
                    y3 = 12f,
                )
                curveTo(
                    x1 = 4f,
                    y1 = 7.582f,
                    x2 = 7.582f,
                    y2 = 4f,
                    x3 = 12f,
                    y3 = 4f,
                )
                verticalLineTo(y = 2f)
                close()
            }
            // Tail from y = 13 to bottom center; its vertical gradient goes from 0.3 alpha at y =
            // 13 to transparent at y = 22.
            path(
                fill = Brush.linearGradient(
                    0.0f to iconColor.copy(alpha = 0.3f),
                    1.0f to Color.Transparent,
                    start = Offset(x = 7.025f, y = 13f),
                    end = Offset(x = 7.025f, y = 22f),
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(x = 12f, y = 22f)
                verticalLineTo(y = 20f)
                curveTo(
                    x1 = 7.92f,
                    y1 = 20f,
                    x2 = 4.554f,
                    y2 = 16.946f,
                    x3 = 4.062f,
                    y3 = 13f,
                )
                horizontalLineTo(x = 2.049f)
                curveTo(
                    x1 = 2.551f,
                    y1 = 18.053f,
                    x2 = 6.815f,
                    y2 = 22f,
                    x3 = 12f,
                    y3 = 22f,
                )
                close()
            }
            // Head: the right half from y = 13 up to top center. Points at the top seam project
            // before (15.5, 4.2), clamp to 0.8 and match the first path there.
            path(
                fill = Brush.linearGradient(
                    0.0f to iconColor.copy(alpha = 0.8f),
                    1.0f to iconColor,
                    start = Offset(x = 15.5f, y = 4.2f),
                    end = Offset(x = 22.668f, y = 11.218f),
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Mirror of 2.049 about x = 12; nothing is drawn between here and bottom center,
                // which forms the spinner's gap.
                moveTo(x = 21.951f, y = 13f)
                curveTo(
                    x1 = 21.983f,
                    y1 = 12.671f,
                    x2 = 22f,
                    y2 = 12.337f,
                    x3 = 22f,
                    y3 = 12f,
                )
                curveTo(
                    x1 = 22f,
                    y1 = 6.477f,
                    x2 = 17.523f,
                    y2 = 2f,
                    x3 = 12f,
                    y3 = 2f,
                )
                verticalLineTo(y = 4f)
                curveTo(
                    x1 = 16.418f,
                    y1 = 4f,
                    x2 = 20f,
                    y2 = 7.582f,
                    x3 = 20f,
                    y3 = 12f,
                )
                curveTo(
                    x1 = 20f,
                    y1 = 12.339f,
                    x2 = 19.979f,
                    y2 = 12.672f,
                    x3 = 19.938f,
                    y3 = 13f,
                )
                // Closes along y = 13; 19.938 and 21.951 mirror 4.062 and 2.049.
                horizontalLineTo(x = 21.951f)
                close()
            }
        }.build()
    }
}

/**
 * Shows the accent lambda from ComposableSingletonsSpinnerExportVersion24 inside ZalvovikTheme, in
 * a Box.
 */
@Composable
private fun PreviewAccent() {
    Box {
        ZalvovikTheme(
            content = ComposableSingletonsSpinnerExportVersion24.accentPreviewContent,
        )
    }
}

/**
 * Same as PreviewAccent but with the inverse lambda, which adds a black background.
 */
@Composable
private fun PreviewInverse() {
    Box {
        ZalvovikTheme(
            content = ComposableSingletonsSpinnerExportVersion24.inversePreviewContent,
        )
    }
}
