/*
 * Builds a 24-by-24 vector icon of a ring with a diagonal handle running to the lower right. It is
 * created once through a lazy holder and returned to every reader of IconSet.Search via getIcon.
 * Unlike the 32-unit icons it uses the non-zero fill rule, so the ring has a hole only because its
 * two contours are traced in opposite directions.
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

object SearchIcon {
    @JvmField
    val lazyIcon: Lazy<ImageVector> = lazy { createSearchIcon() }

    @JvmStatic
    fun createSearchIcon(): ImageVector {
        // Viewport and default size are both 24, so one path unit is one dp at the default size.
        val size = 24.0f
        val builder = ImageVector.Builder("Search", Dp(size), Dp(size), 24.0f, 24.0f)
        val color = Color(4278190080L)
        val fill = SolidColor(color)
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        // Under non-zero filling, a point inside the small circle is wound once clockwise by the
        // outer contour and once anticlockwise by the inner one. The net winding is zero, so the
        // point stays empty; reversing either contour would fill the hole.
        val fillType = PathFillType.NonZero
        val pathBuilder = PathBuilder()
        // Outer contour: a circle of radius 6.5 around (9.5, 9.5), traced clockwise on screen. It
        // breaks at the lower right to take in the handle, whose end reaches (20.5, 19) and (19,
        // 20.5).
        pathBuilder.moveTo(9.5f, 3.0f)
        pathBuilder.curveTo(11.224f, 3.0f, 12.877f, 3.685f, 14.096f, 4.904f)
        pathBuilder.curveTo(15.315f, 6.123f, 16.0f, 7.776f, 16.0f, 9.5f)
        pathBuilder.curveTo(16.0f, 11.11f, 15.41f, 12.59f, 14.44f, 13.73f)
        pathBuilder.lineTo(14.71f, 14.0f)
        pathBuilder.horizontalLineTo(15.5f)
        pathBuilder.lineTo(20.5f, 19.0f)
        pathBuilder.lineTo(19.0f, 20.5f)
        pathBuilder.lineTo(14.0f, 15.5f)
        pathBuilder.verticalLineTo(14.71f)
        pathBuilder.lineTo(13.73f, 14.44f)
        pathBuilder.curveTo(12.59f, 15.41f, 11.11f, 16.0f, 9.5f, 16.0f)
        pathBuilder.curveTo(7.776f, 16.0f, 6.123f, 15.315f, 4.904f, 14.096f)
        pathBuilder.curveTo(3.685f, 12.877f, 3.0f, 11.224f, 3.0f, 9.5f)
        pathBuilder.curveTo(3.0f, 7.776f, 3.685f, 6.123f, 4.904f, 4.904f)
        pathBuilder.curveTo(6.123f, 3.685f, 7.776f, 3.0f, 9.5f, 3.0f)
        pathBuilder.close()
        // Inner circle, radius 4.5 around the same centre, traced anticlockwise from the top,
        // leaving a ring 2 units thick.
        pathBuilder.moveTo(9.5f, 5.0f)
        pathBuilder.curveTo(7.0f, 5.0f, 5.0f, 7.0f, 5.0f, 9.5f)
        pathBuilder.curveTo(5.0f, 12.0f, 7.0f, 14.0f, 9.5f, 14.0f)
        pathBuilder.curveTo(12.0f, 14.0f, 14.0f, 12.0f, 14.0f, 9.5f)
        pathBuilder.curveTo(14.0f, 7.0f, 12.0f, 5.0f, 9.5f, 5.0f)
        pathBuilder.close()
        builder.addPath(pathBuilder.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        return builder.build()
    }

    /**
     * Returns the same lazily built vector whatever IconSet is passed.
     */
    @JvmStatic
    fun getIcon(iconSet: IconSet): ImageVector {
        return lazyIcon.value
    }
}

val IconSet.Search: ImageVector
    get() = SearchIcon.getIcon(this)
