/*
 * Builds a 24 by 24 icon from a single EvenOdd path made of a ring, a short bar and a taller bar,
 * and caches it in infoIconCache. The IconSet extension property reads it through getInfoIcon.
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

object InfoIcon {
    @JvmField
    var infoIconCache: ImageVector? = null
    @JvmStatic
    fun getInfoIcon(getInfoIcon: IconSet): ImageVector {
        val cached = infoIconCache
        if (cached != null) {
            return cached
        }
        // The Dp sizes and the raw 24.0 values are equal, so coordinates map one to one.
        val builder = ImageVector.Builder("Info", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)

        val fill = SolidColor(Color(4282366026L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        val fillType = PathFillType.EvenOdd
        val path = PathBuilder()
        // Short bar: x 11 to 13, y 7 to 9.
        path.moveTo(11.0f, 9.0f)
        path.horizontalLineToRelative(2.0f)
        path.lineTo(13.0f, 7.0f)
        path.horizontalLineToRelative(-2.0f)
        path.close()
        // Circle of radius 8 about (12,12): the four curves pass (4,12), (12,4) and (20,12) and
        // end back at (12,20).
        path.moveTo(12.0f, 20.0f)
        path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
        path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
        path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
        path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
        // Moves from (12,20) up 18 to (12,2) to begin the outer circle of radius 10.
        path.moveToRelative(0.0f, -18.0f)
        path.curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
        path.arcTo(10.0f, 10.0f, 0.0f, true, false, 12.0f, 2.0f)
        // The move lands at (11,17), and the tall bar spans y 11 to 17. Under EvenOdd, both bars
        // cross three boundaries and fill, the ring between radius 8 and 10 fills, and the rest of
        // the inner disc stays empty.
        path.moveToRelative(-1.0f, 15.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(-6.0f)
        path.horizontalLineToRelative(-2.0f)
        path.close()
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        infoIconCache = builder.build()
        val result = infoIconCache
        return result!!
    }
}

val IconSet.Info: ImageVector
    get() = InfoIcon.getInfoIcon(this)
