/*
 * Draws a 7 by 12 right-pointing chevron in a single colour and serves it through
 * IconSet.ChevronRight. That property reads lazyIcon, so the path is built once on first use and
 * the same vector is shared afterwards. buildChevronRightIcon returns a new vector if it is called
 * directly.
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

object ChevronRightIcon {

    @JvmField
    val lazyIcon: Lazy<ImageVector> = lazy { buildChevronRightIcon() }

    @JvmStatic
    fun buildChevronRightIcon(): ImageVector {
        // The width of 7 and height of 12 match the viewport, so the icon is not square and
        // coordinates map one to one onto dp.
        val builder = ImageVector.Builder("ChevronRight", Dp(7f), Dp(12f), 7f, 12f)
        val fill = SolidColor(Color(4289902013L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        // Named evenOdd, but PathFillType.NonZero is the call that TextAutoRefillIcon assigns to its nonZero
        // variable.
        val fillType = PathFillType.NonZero
        val path = PathBuilder()
        // The shape is one closed outline. Its outer tip is at (6.28, 6) and its inner notch at
        // (3.719, 6), 2.561 units to the left. The arms end in rounded caps near (0.375, 11.781)
        // and (0.375, 0.219), and the control points dip slightly below 0.
        path.moveTo(6.28f, 6.0f)
        path.lineTo(1.78f, 11.625f)
        path.curveTo(1.435f, 12.056f, 0.806f, 12.126f, 0.375f, 11.781f)
        path.curveTo(-0.056f, 11.436f, -0.126f, 10.807f, 0.219f, 10.375f)
        path.lineTo(3.719f, 6.0f)
        path.lineTo(0.219f, 1.625f)
        path.curveTo(-0.126f, 1.193f, -0.056f, 0.564f, 0.375f, 0.219f)
        path.curveTo(0.806f, -0.126f, 1.435f, -0.056f, 1.78f, 0.375f)
        path.lineTo(6.28f, 6.0f)
        path.close()
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getChevronRightIcon(iconSet: IconSet): ImageVector {
        return lazyIcon.value
    }

}

val IconSet.ChevronRight: ImageVector
    get() = ChevronRightIcon.getChevronRightIcon(this)
