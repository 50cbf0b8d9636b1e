/*
 * Builds a 44 by 44 vector from two even-odd paths in one colour: a glyph made of bars near the
 * middle, and a ring around it. IconSet.Default goes through getIcon to iconLazy, so buildIcon
 * runs once for those reads and the result is shared.
 */
package ru.zalvovik.common.uicomponents.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

object DefaultIcon {

    // The vector is built once, on first access.
    @JvmField
    val iconLazy: Lazy<ImageVector> = lazy { buildIcon() }

    @JvmStatic
    fun buildIcon(): ImageVector {
        // The viewport equals the 44dp size, so path units are dp.
        val builder = ImageVector.Builder("Default", Dp(44.0f), Dp(44.0f), 44.0f, 44.0f)
        // The first path is a stem at x 19–21 running from y 16 to 28.5. It has tabs reaching x 18
        // at y 21–23 and y 24–26, a bar out to x 25 at y 24–26, and a bowl out to x 27 across y
        // 16–23. The inner rectangle x 21–25 by y 18–21 is traced as a second subpath, so EvenOdd
        // leaves it empty.
        builder.addPath(PathBuilder().moveTo(20f, 16f).curveTo(19.448f, 16f, 19f, 16.448f, 19f, 17f).verticalLineTo(21f).curveTo(18.448f, 21f, 18f, 21.448f, 18f, 22f).curveTo(18f, 22.552f, 18.448f, 23f, 19f, 23f).verticalLineTo(24f).curveTo(18.448f, 24f, 18f, 24.448f, 18f, 25f).curveTo(18f, 25.552f, 18.448f, 26f, 19f, 26f).verticalLineTo(27.5f).curveTo(19f, 28.052f, 19.448f, 28.5f, 20f, 28.5f).curveTo(20.552f, 28.5f, 21f, 28.052f, 21f, 27.5f).verticalLineTo(26f).horizontalLineTo(24f).curveTo(24.552f, 26f, 25f, 25.552f, 25f, 25f).curveTo(25f, 24.448f, 24.552f, 24f, 24f, 24f).horizontalLineTo(21f).verticalLineTo(23f).horizontalLineTo(23.5f).curveTo(24.14f, 23f, 24.999f, 22.844f, 25.725f, 22.3f).curveTo(26.499f, 21.719f, 27f, 20.785f, 27f, 19.5f).curveTo(27f, 18.215f, 26.499f, 17.281f, 25.725f, 16.7f).curveTo(24.999f, 16.156f, 24.14f, 16f, 23.5f, 16f).horizontalLineTo(20f).close().moveTo(21f, 18f).verticalLineTo(21f).horizontalLineTo(23.5f).curveTo(23.86f, 21f, 24.251f, 20.906f, 24.525f, 20.7f).curveTo(24.751f, 20.531f, 25f, 20.215f, 25f, 19.5f).curveTo(25f, 18.785f, 24.751f, 18.469f, 24.525f, 18.3f).curveTo(24.251f, 18.094f, 23.86f, 18f, 23.5f, 18f).horizontalLineTo(21f).close().nodes, PathFillType.EvenOdd, "", SolidColor(Color(4282366026L)), 1f, null, 1f, 0f, StrokeCap.Butt, StrokeJoin.Miter, 4f)
        // Circles of radius 13 and 11 around (22, 22) leave a 2-unit ring under EvenOdd. Each is
        // drawn as four cubics whose control offsets, 7.18 (about 0.552 × 13) and 6.075 (about
        // 0.552 × 11), approximate quarter arcs.
        builder.addPath(PathBuilder().moveTo(9f, 22f).curveTo(9f, 29.18f, 14.82f, 35f, 22f, 35f).curveTo(29.18f, 35f, 35f, 29.18f, 35f, 22f).curveTo(35f, 14.82f, 29.18f, 9f, 22f, 9f).curveTo(14.82f, 9f, 9f, 14.82f, 9f, 22f).close().moveTo(22f, 33f).curveTo(15.925f, 33f, 11f, 28.075f, 11f, 22f).curveTo(11f, 15.925f, 15.925f, 11f, 22f, 11f).curveTo(28.075f, 11f, 33f, 15.925f, 33f, 22f).curveTo(33f, 28.075f, 28.075f, 33f, 22f, 33f).close().nodes, PathFillType.EvenOdd, "", SolidColor(Color(4282366026L)), 1f, null, 1f, 0f, StrokeCap.Butt, StrokeJoin.Miter, 4f)
        // The glyph stays within x 18–27 and y 16–28.5, inside the ring's inner radius of 11, so
        // the two paths never overlap.
        return builder.build()
    }

    @JvmStatic
    fun getIcon(iconSet: IconSet): ImageVector {
        return iconLazy.value
    }
}

val IconSet.Default: ImageVector
    get() = DefaultIcon.getIcon(this)
