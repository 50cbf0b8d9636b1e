/*
 * Builds the same 20 by 20 check mark as SelectedCheckIcon, with relative radius-1 arcs in place
 * of cubic curves. The result is cached in a public nullable field rather than a lazy. getIcon,
 * reached through IconSet.SelectedCheck2, returns the stored vector when it is set and otherwise
 * builds, stores and returns a new one.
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

object SelectedCheckIcon2 {
    /**
     * Null until the first getIcon call finishes; setting it back to null makes the next call
     * rebuild.
     */
    @JvmField
    var _selectedCheck: ImageVector? = null

    @JvmStatic
    fun getIcon(iconSet: IconSet): ImageVector {
        // Reuse the vector once it has been built
        val imageVector = _selectedCheck
        if (imageVector != null) {
            return imageVector
        }
        val size = 20.0f
        val builder = ImageVector.Builder("SelectedCheck", Dp(size), Dp(size), 20.0f, 20.0f)
        val strokeCap = StrokeCap.Butt
        val solidColor = SolidColor(Color(4278190080L))
        val strokeJoin = StrokeJoin.Miter
        val fillType = PathFillType.EvenOdd
        val pathBuilder = PathBuilder()
        pathBuilder.moveTo(16.707f, 5.293f)
        // A radius-1 arc between points 1.414 apart turns a quarter circle: (16.707, 5.293) plus
        // (0, 1.414) gives the rounded tip ending at (16.707, 6.707).
        pathBuilder.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.0f, 1.414f)
        pathBuilder.lineToRelative(-8.0f, 8.0f)
        pathBuilder.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.414f, 0.0f)
        pathBuilder.lineToRelative(-4.0f, -4.0f)
        // Here the endpoints are 2 apart, a full diameter, so this arc is a half circle that
        // rounds the end of the short arm.
        pathBuilder.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.414f, -1.414f)
        pathBuilder.lineTo(8.0f, 12.586f)
        pathBuilder.lineToRelative(7.293f, -7.293f)
        // This arc ends at (16.707, 5.293), the starting point, so the outline meets itself.
        pathBuilder.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.414f, 0.0f)
        builder.addPath(pathBuilder.nodes, fillType, "", solidColor, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        val built = builder.build()
        _selectedCheck = built
        return built
    }
}

val IconSet.SelectedCheck2: ImageVector
    get() = SelectedCheckIcon2.getIcon(this)
