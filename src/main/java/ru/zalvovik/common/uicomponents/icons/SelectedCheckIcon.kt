/*
 * Builds a 20 by 20 check-mark vector once and hands out that same instance afterwards. The lazy
 * field runs buildSelectedCheckIcon on its first read. getSelectedCheckIcon and the
 * IconSet.SelectedCheck extension both read through that field, so later calls skip path
 * construction.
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

object SelectedCheckIcon {

    /**
     * Kotlin's default lazy synchronizes the first read, so concurrent callers still build only
     * once.
     */
    @JvmField
    val lazyIcon: Lazy<ImageVector> = lazy { buildSelectedCheckIcon() }

    @JvmStatic
    fun buildSelectedCheckIcon(): ImageVector {
        val builder = ImageVector.Builder("SelectedCheck", Dp(20f), Dp(20f), 20f, 20f)
        val fill = SolidColor(Color(4278190080L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        // Named nonZero, but PathFillType.EvenOdd is the same call that TextAutoRefillIcon assigns to its
        // evenOdd variable.
        val fillType = PathFillType.EvenOdd
        val path = PathBuilder()
        // Trace: the outline starts at the right arm's tip and rounds it about (16, 6) with radius
        // 1. It runs down to the bottom vertex near (8, 14.7) and up the short arm to (3.3, 9.3).
        // It then comes back in to the inner corner (8, 12.586) and climbs to (15.3, 5.3).
        path.moveTo(16.707f, 5.293f)
        path.curveTo(17.098f, 5.683f, 17.098f, 6.317f, 16.707f, 6.707f)
        path.lineTo(8.707f, 14.707f)
        path.curveTo(8.317f, 15.098f, 7.683f, 15.098f, 7.293f, 14.707f)
        path.lineTo(3.293f, 10.707f)
        path.curveTo(2.902f, 10.317f, 2.902f, 9.683f, 3.293f, 9.293f)
        path.curveTo(3.683f, 8.902f, 4.317f, 8.902f, 4.707f, 9.293f)
        path.lineTo(8.0f, 12.586f)
        path.lineTo(15.293f, 5.293f)
        path.curveTo(15.683f, 4.902f, 16.317f, 4.902f, 16.707f, 5.293f)
        path.close()
        // Stroke is null and its width is 0, so only the fill is drawn and the cap, join and miter
        // 4 arguments change nothing.
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getSelectedCheckIcon(iconSet: IconSet): ImageVector {
        return lazyIcon.value
    }

}

val IconSet.SelectedCheck: ImageVector
    get() = SelectedCheckIcon.getSelectedCheckIcon(this)
