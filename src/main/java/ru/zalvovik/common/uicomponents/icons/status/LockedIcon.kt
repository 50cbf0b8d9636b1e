/*
 * Builds a 12 dp Compose ImageVector for the Locked property on IconSet.StatusGroup: a filled
 * disc, then a stroked closed body and an open stroked shackle on top of it. Paths paint in the
 * order they are added, so the disc goes first. The lazy icon field runs createIcon on its first
 * read, and getIcon returns that instance.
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

object LockedIcon {
    // Built once on first access.
    @JvmField
    val icon: Lazy<ImageVector> = lazy { createIcon() }

    @JvmStatic
    fun createIcon(): ImageVector {
        val builder = ImageVector.Builder("Locked", Dp(12.0f), Dp(12.0f), 12.0f, 12.0f)
        val cap = StrokeCap.Butt
        val join = StrokeJoin.Miter
        val fillType = PathFillType.NonZero
        val circle = PathBuilder()
        circle.moveTo(6.0f, 6.0f)
        circle.moveToRelative(-6.0f, 0.0f)
        circle.arcToRelative(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f)
        circle.arcToRelative(6.0f, 6.0f, 0.0f, true, true, -12.0f, 0.0f)
        builder.addPath(circle.nodes, fillType, "", SolidColor(Color(4293019452L)), 1.0f, null, 1.0f, 0.0f, cap, join, 4.0f)
        val bodyJoin = StrokeJoin.Round
        val bodyFillType = PathFillType.NonZero
        val body = PathBuilder()
        // The body outline spans x 3 to 9. Its bottom corners use radius 1.472, with control
        // points 0.813 in from each end, about 0.552 of the radius, the usual factor for a cubic
        // quarter circle. For example, (3, 7.528) curves through (3, 8.341) to (4.472, 9).
        body.moveTo(3.0f, 7.528f)
        body.curveTo(3.0f, 8.341f, 3.659f, 9.0f, 4.472f, 9.0f)
        body.horizontalLineTo(7.528f)
        body.curveTo(8.341f, 9.0f, 9.0f, 8.341f, 9.0f, 7.528f)
        body.verticalLineTo(7.04f)
        body.curveTo(9.0f, 6.476f, 8.691f, 5.958f, 8.195f, 5.689f)
        // The target y equals the current y, so this segment has zero length; the matching call
        // after the top curve does the same.
        body.verticalLineTo(5.689f)
        // The top edge bows upward from (8.195, 5.689) to (3.805, 5.689), with both control points
        // at y = 4.947.
        body.curveTo(6.826f, 4.947f, 5.174f, 4.947f, 3.805f, 5.689f)
        body.verticalLineTo(5.689f)
        body.curveTo(3.309f, 5.958f, 3.0f, 6.476f, 3.0f, 7.04f)
        body.verticalLineTo(7.528f)
        body.close()
        // The body is stroked, not filled, at width 1 with round caps and joins.
        builder.addPath(body.nodes, bodyFillType, "", SolidColor(Color(0)), 1.0f, SolidColor(Color(4294960102L)), 1.0f, 1.0f, StrokeCap.Round, bodyJoin, 4.0f)
        val shackleJoin = StrokeJoin.Round
        val shackleFillType = PathFillType.NonZero
        val shackle = PathBuilder()
        // The shackle is an open stroke: up from (4.5, 5) to (4.5, 4), a half circle of radius 1.5
        // over its top at (6, 2.5), then down to (7.5, 5). The 0.828 control offset is 1.5 times
        // 0.552.
        shackle.moveTo(4.5f, 5.0f)
        shackle.verticalLineTo(4.0f)
        shackle.curveTo(4.5f, 3.172f, 5.172f, 2.5f, 6.0f, 2.5f)
        shackle.verticalLineTo(2.5f)
        shackle.curveTo(6.828f, 2.5f, 7.5f, 3.172f, 7.5f, 4.0f)
        shackle.verticalLineTo(5.0f)
        builder.addPath(shackle.nodes, shackleFillType, "", SolidColor(Color(0)), 1.0f, SolidColor(Color(4294960102L)), 1.0f, 1.0f, StrokeCap.Round, shackleJoin, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getIcon(statusGroup: IconSet.StatusGroup): ImageVector {
        return icon.value
    }
}

val IconSet.StatusGroup.Locked: ImageVector
    get() = LockedIcon.getIcon(this)
