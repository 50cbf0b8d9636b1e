/*
 * Builds a 12 dp icon as a Compose ImageVector for the Help property on IconSet.StatusGroup: a
 * filled disc, a dot near the bottom and a curved hook above it. Four paths are added in order,
 * the disc first, so the three stroked marks paint over it. The lazy icon field runs createIcon on
 * its first read, and getIcon returns that instance each time.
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

object HelpIcon {
    // Built once on first access.
    @JvmField
    val icon: Lazy<ImageVector> = lazy { createIcon() }

    @JvmStatic
    fun createIcon(): ImageVector {
        val builder = ImageVector.Builder("Help", Dp(12.0f), Dp(12.0f), 12.0f, 12.0f)
        val cap = StrokeCap.Butt
        val join = StrokeJoin.Miter
        val fillType = PathFillType.NonZero
        val circle = PathBuilder()
        // A circle of radius 6 centred at (6, 6): move to (0, 6), then two large half arcs across
        // 12 units and back.
        circle.moveTo(6.0f, 6.0f)
        circle.moveToRelative(-6.0f, 0.0f)
        circle.arcToRelative(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f)
        circle.arcToRelative(6.0f, 6.0f, 0.0f, true, true, -12.0f, 0.0f)
        builder.addPath(circle.nodes, fillType, "", SolidColor(Color(4293019452L)), 1.0f, null, 1.0f, 0.0f, cap, join, 4.0f)
        val dotJoin = StrokeJoin.Round
        val dotFillType = PathFillType.NonZero
        val dot = PathBuilder()
        // The dot is two short round-capped strokes that cross at (6, 9). This one is horizontal
        // and 0.5 long; with caps of radius 0.5 at width 1 it spans 1.5 across and 1 high. The
        // next one is the same shape turned upright, so together they cover both axes.
        dot.moveTo(5.75f, 9.0f)
        dot.horizontalLineTo(6.25f)
        builder.addPath(dot.nodes, dotFillType, "", SolidColor(Color(0)), 1.0f, SolidColor(Color(4294960102L)), 1.0f, 1.0f, StrokeCap.Round, dotJoin, 4.0f)
        val dotCenterFillType = PathFillType.NonZero
        val dotCenter = PathBuilder()
        dotCenter.moveTo(6.0f, 8.75f)
        dotCenter.lineTo(6.0f, 9.25f)
        builder.addPath(dotCenter.nodes, dotCenterFillType, "", SolidColor(Color(0)), 1.0f, SolidColor(Color(4294960102L)), 1.0f, 1.0f, StrokeCap.Round, StrokeJoin.Round, 4.0f)
        val hookJoin = StrokeJoin.Round
        val hookFillType = PathFillType.NonZero
        val hook = PathBuilder()
        // The hook rises from (4.5, 4.538) to its top at (6, 3), comes down the right side to
        // (7.5, 4.538), curves in through (6.653, 5.79) to (6, 6.59), then drops straight to (6,
        // 7), above the dot at y = 9.
        hook.moveTo(4.5f, 4.538f)
        // The first control point equals the start point, so the curve leaves heading toward the
        // second control point.
        hook.curveTo(4.5f, 4.538f, 4.667f, 3.0f, 6.0f, 3.0f)
        hook.curveTo(7.333f, 3.0f, 7.5f, 3.855f, 7.5f, 4.538f)
        hook.curveTo(7.5f, 5.052f, 7.218f, 5.566f, 6.653f, 5.79f)
        hook.curveTo(6.31f, 5.926f, 6.0f, 6.212f, 6.0f, 6.59f)
        hook.verticalLineTo(7.0f)
        // Stroke only, at width 1 with round caps, so both ends of the hook are rounded.
        builder.addPath(hook.nodes, hookFillType, "", SolidColor(Color(0)), 1.0f, SolidColor(Color(4294960102L)), 1.0f, 1.0f, StrokeCap.Round, hookJoin, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getIcon(statusGroup: IconSet.StatusGroup): ImageVector {
        return icon.value
    }
}

val IconSet.StatusGroup.Help: ImageVector
    get() = HelpIcon.getIcon(this)
