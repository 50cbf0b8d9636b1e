/*
 * Builds a 20 by 20 icon from three filled paths: a dot, an upright bar and a ring. getIcon and
 * the IconSet extension property return the instance held by lazyIcon, while createInfoIcon builds
 * a fresh one on each call.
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

object InfoIcon2 {
    @JvmField
    val lazyIcon: Lazy<ImageVector> = lazy { createInfoIcon() }

    @JvmStatic
    fun createInfoIcon(): ImageVector {
        val size = 20.0f
        // The Dp size equals the 20 by 20 viewport, so one unit is one dp.
        val builder = ImageVector.Builder("Info", Dp(size), Dp(size), 20.0f, 20.0f)
        val fill = SolidColor(Color(4278190080L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        // Dot: a capsule spanning x 9 to 11 and y 6 to 8.031, with ends rounded about (10,7) and
        // (10,7.031).
        builder.addPath(PathBuilder().moveTo(11.0f, 7.0f).verticalLineTo(7.031f).curveTo(11.0f, 7.584f, 10.552f, 8.031f, 10.0f, 8.031f).curveTo(9.448f, 8.031f, 9.0f, 7.584f, 9.0f, 7.031f).verticalLineTo(7.0f).curveTo(9.0f, 6.448f, 9.448f, 6.0f, 10.0f, 6.0f).curveTo(10.552f, 6.0f, 11.0f, 6.448f, 11.0f, 7.0f)
                .close().nodes, PathFillType.NonZero, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        val fill2 = SolidColor(Color(4278190080L))
        val strokeCap2 = StrokeCap.Butt
        val strokeJoin2 = StrokeJoin.Miter
        // Bar: spans x 9 to 11 and y 9 to 14, with ends rounded about (10,10) and (10,13). It
        // leaves a gap of 9 - 8.031 = 0.969 below the dot.
        builder.addPath(PathBuilder().moveTo(10.0f, 14.0f).curveTo(9.448f, 14.0f, 9.0f, 13.552f, 9.0f, 13.0f).verticalLineTo(10.0f).curveTo(9.0f, 9.448f, 9.448f, 9.0f, 10.0f, 9.0f).curveTo(10.552f, 9.0f, 11.0f, 9.448f, 11.0f, 10.0f).verticalLineTo(13.0f).curveTo(11.0f, 13.552f, 10.552f, 14.0f, 10.0f, 14.0f)
                .close().nodes, PathFillType.NonZero, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f)
        // An outer circle of radius 8 and an inner circle of radius 6, both centred on (10,10).
        // Under EvenOdd, the inner disc crosses two boundaries and stays empty, so only a 2-wide
        // ring paints.
        builder.addPath(PathBuilder().moveTo(10.0f, 2.0f).curveTo(5.582f, 2.0f, 2.0f, 5.582f, 2.0f, 10.0f).curveTo(2.0f, 14.418f, 5.582f, 18.0f, 10.0f, 18.0f).curveTo(14.418f, 18.0f, 18.0f, 14.418f, 18.0f, 10.0f).curveTo(18.0f, 5.582f, 14.418f, 2.0f, 10.0f, 2.0f)
                .close().moveTo(4.0f, 10.0f).curveTo(4.0f, 6.686f, 6.686f, 4.0f, 10.0f, 4.0f).curveTo(13.314f, 4.0f, 16.0f, 6.686f, 16.0f, 10.0f).curveTo(16.0f, 13.314f, 13.314f, 16.0f, 10.0f, 16.0f).curveTo(6.686f, 16.0f, 4.0f, 13.314f, 4.0f, 10.0f).close().nodes, PathFillType.EvenOdd, "", SolidColor(Color(4278190080L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getIcon(iconSet: IconSet): ImageVector {
        return lazyIcon.value
    }
}

val IconSet.Info2: ImageVector
    get() = InfoIcon2.getIcon(this)
