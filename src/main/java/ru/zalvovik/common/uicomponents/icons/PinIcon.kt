/*
 * Builds a 32-by-32 vector icon of three dots inside a rounded rectangular frame and keeps the
 * built ImageVector in a nullable field, so the path is assembled only on a call that finds the
 * field empty. Reading the IconSet.Pin extension property goes through getPinIcon. That method
 * checks the field, builds and stores the vector when it is null, and returns it. The whole image
 * is one filled path, and its even-odd rule turns the inner rectangle into the frame's hole while
 * the dots stay solid.
 */
package ru.zalvovik.common.uicomponents.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

object PinIcon {
    /**
     * Holds the vector once it is built. Because it is a public var, assigning null makes the next
     * getPinIcon call rebuild the path, and assigning another vector makes getPinIcon return that
     * one instead.
     */
    @JvmField
    var pinIconCache: ImageVector? = null

    /**
     * Returns the stored vector when there is one; otherwise it builds, stores and returns a new
     * one. The same instance comes back whatever IconSet is passed.
     */
    @JvmStatic
    fun getPinIcon(iconSet: IconSet): ImageVector {
        val cached = pinIconCache
        if (cached != null) {
            return cached
        } else {
            // Default size and viewport are both 32, so at the default size one path unit equals
            // one dp.
            val builder = ImageVector.Builder("Pin", Dp(32.0f), Dp(32.0f), 32.0f, 32.0f)
            val fill = SolidColor(Color(4282366026L))
            val strokeCap = StrokeCap.Butt
            val strokeJoin = StrokeJoin.Miter
            // Even-odd filling counts the contours that enclose a point. Inside a dot that count
            // is three (outer frame, inner frame and the dot), so the point is filled; in the
            // space between the dots it is two, so the space stays empty.
            val fillType = PathFillType.EvenOdd
            val path = PathBuilder()
            // First of three dots, each a circle of radius 1.75 on the line y = 16, centred at x =
            // 10.75, 16 and 21.25; this one spans x 9 to 12.5.
            path.moveTo(12.327f, 15.24f)
            path.curveTo(12.044f, 14.654f, 11.444f, 14.25f, 10.75f, 14.25f)
            path.curveTo(9.783f, 14.25f, 9.0f, 15.033f, 9.0f, 16.0f)
            path.curveTo(9.0f, 16.966f, 9.783f, 17.75f, 10.75f, 17.75f)
            path.curveTo(11.444f, 17.75f, 12.044f, 17.346f, 12.327f, 16.76f)
            path.curveTo(12.438f, 16.53f, 12.5f, 16.272f, 12.5f, 16.0f)
            path.curveTo(12.5f, 15.728f, 12.438f, 15.47f, 12.327f, 15.24f)
            path.close()
            path.moveTo(19.673f, 16.76f)
            path.curveTo(19.956f, 17.346f, 20.556f, 17.75f, 21.25f, 17.75f)
            path.curveTo(22.216f, 17.75f, 23.0f, 16.966f, 23.0f, 16.0f)
            path.curveTo(23.0f, 15.033f, 22.216f, 14.25f, 21.25f, 14.25f)
            path.curveTo(20.556f, 14.25f, 19.956f, 14.654f, 19.673f, 15.24f)
            path.curveTo(19.562f, 15.47f, 19.5f, 15.728f, 19.5f, 16.0f)
            path.curveTo(19.5f, 16.272f, 19.562f, 16.53f, 19.673f, 16.76f)
            path.close()
            path.moveTo(17.577f, 16.76f)
            path.curveTo(17.688f, 16.53f, 17.75f, 16.272f, 17.75f, 16.0f)
            path.curveTo(17.75f, 15.728f, 17.688f, 15.47f, 17.577f, 15.24f)
            path.curveTo(17.294f, 14.654f, 16.694f, 14.25f, 16.0f, 14.25f)
            path.curveTo(15.306f, 14.25f, 14.706f, 14.654f, 14.423f, 15.24f)
            path.curveTo(14.312f, 15.47f, 14.25f, 15.728f, 14.25f, 16.0f)
            path.curveTo(14.25f, 16.272f, 14.312f, 16.53f, 14.423f, 16.76f)
            path.curveTo(14.706f, 17.346f, 15.306f, 17.75f, 16.0f, 17.75f)
            path.curveTo(16.694f, 17.75f, 17.294f, 17.346f, 17.577f, 16.76f)
            path.close()
            // Outer edge of the frame, a rounded rectangle from 4 to 28 across and 6 to 26 down.
            path.moveTo(26.709f, 7.314f)
            path.curveTo(27.684f, 8.299f, 28.0f, 9.61f, 28.0f, 10.869f)
            path.verticalLineTo(21.121f)
            path.curveTo(28.0f, 22.38f, 27.691f, 23.655f, 26.801f, 24.628f)
            path.curveTo(25.886f, 25.629f, 24.642f, 26.0f, 23.427f, 26.0f)
            path.horizontalLineTo(8.844f)
            path.curveTo(7.584f, 26.0f, 6.272f, 25.68f, 5.291f, 24.688f)
            path.curveTo(4.313f, 23.701f, 4.0f, 22.385f, 4.0f, 21.121f)
            path.verticalLineTo(10.869f)
            path.curveTo(4.0f, 9.611f, 4.31f, 8.336f, 5.202f, 7.364f)
            path.curveTo(6.12f, 6.365f, 7.364f, 6.0f, 8.572f, 6.0f)
            path.horizontalLineTo(23.156f)
            path.curveTo(24.421f, 6.0f, 25.731f, 6.325f, 26.709f, 7.314f)
            path.close()
            // Inner edge, 2 units in from the outer one (6 to 26 across, 8 to 24 down), so the
            // frame drawn between them is 2 units thick.
            path.moveTo(26.0f, 10.869f)
            path.curveTo(26.0f, 8.966f, 25.049f, 8.0f, 23.156f, 8.0f)
            path.horizontalLineTo(8.572f)
            path.curveTo(6.942f, 8.0f, 6.0f, 8.956f, 6.0f, 10.869f)
            path.verticalLineTo(21.121f)
            path.curveTo(6.0f, 23.044f, 6.951f, 24.0f, 8.844f, 24.0f)
            path.horizontalLineTo(23.427f)
            path.curveTo(25.058f, 24.0f, 26.0f, 23.034f, 26.0f, 21.121f)
            path.verticalLineTo(10.869f)
            path.close()
            // Fill only: the stroke brush is null and the stroke width is 0, so cap, join and
            // miter limit have no visible effect.
            builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
            val built = builder.build()
            // Stored before returning, so later calls skip the whole build.
            pinIconCache = built
            return built
        }
    }
}

/**
 * Entry point for callers; each read goes through the null check in getPinIcon.
 */
val IconSet.Pin: ImageVector
    get() = PinIcon.getPinIcon(this)
