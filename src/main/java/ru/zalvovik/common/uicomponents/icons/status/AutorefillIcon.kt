/*
 * Builds a 12 dp stroked icon of two arcs with arrowheads as a Compose ImageVector for the
 * Autorefill property on IconSet.StatusGroup. Caching is done by hand through a nullable field:
 * getIcon returns the field if it is set; otherwise it builds the vector, stores it and returns
 * it.
 */
package ru.zalvovik.common.uicomponents.icons.status

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp
import ru.zalvovik.common.uicomponents.icons.IconSet

object AutorefillIcon {
    /**
     * Null until the first getIcon call. It is public and writable, so setting it back to null
     * makes the next call rebuild the vector.
     */
    @JvmField
    var icon: ImageVector? = null

    @JvmStatic
    fun getIcon(statusGroup: IconSet.StatusGroup): ImageVector {
        val cached = icon
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder("Autorefill", Dp(12.0f), Dp(12.0f), 12.0f, 12.0f)
        val cap = StrokeCap.Round
        val join = StrokeJoin.Round
        val fillType = PathFillType.NonZero
        val path = PathBuilder()
        // Both arcs lie on a circle of radius 3.5 around (6, 6). The first runs from (6, 9.5) to
        // (3.25, 3.835): dx -2.75 and dy -2.165 give a distance of 3.5. The second runs from (6,
        // 2.5) to (8.5, 8.45).
        path.moveTo(6.0f, 9.5f)
        path.arcToRelative(3.5f, 3.5f, 0.0f, false, true, -2.75f, -5.665f)
        path.moveTo(6.0f, 2.5f)
        path.arcToRelative(3.5f, 3.5f, 0.0f, false, true, 2.5f, 5.95f)
        // Each arrowhead is a two-segment polyline near an arc end, for example (2.128, 3.27) to
        // (3.975, 3.041) to (4.024, 4.875) beside (3.25, 3.835). The moveTo calls keep all four
        // pieces in one path as separate subpaths.
        path.moveTo(2.128f, 3.27f)
        path.lineToRelative(1.847f, -0.229f)
        path.lineToRelative(0.049f, 1.834f)
        path.moveTo(9.8f, 8.849f)
        path.lineToRelative(-1.848f, 0.229f)
        path.lineToRelative(-0.048f, -1.833f)
        // The shape comes from the stroke brush at width 1 with round caps and joins.
        builder.addPath(path.nodes, fillType, "", SolidColor(Color(0)), 1.0f, SolidColor(Color(4289902013L)), 1.0f, 1.0f, cap, join, 4.0f)
        val built = builder.build()
        icon = built
        return built
    }
}

val IconSet.StatusGroup.Autorefill: ImageVector
    get() = AutorefillIcon.getIcon(this)
