/*
 * Builds a 12 dp icon of a filled disc with two check strokes as a Compose ImageVector, exposed as
 * FullVerified on IconSet.StatusGroup. Paths are drawn in the order they are added, so the checks
 * paint over the disc. Reading the property goes through getIcon to the lazy icon field, which
 * createIcon fills once.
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

object FullVerifiedIcon {
    // Built once on first access.
    @JvmField
    val icon: Lazy<ImageVector> = lazy { createIcon() }

    @JvmStatic
    fun createIcon(): ImageVector {
        val builder = ImageVector.Builder("FullVerified", Dp(12.0f), Dp(12.0f), 12.0f, 12.0f)
        val cap = StrokeCap.Butt
        val join = StrokeJoin.Miter
        val fillType = PathFillType.NonZero
        val circle = PathBuilder()
        // A full circle of radius 6 that fills the viewport: it starts at (0, 6), makes one large
        // arc to (12, 6) and another back, two half turns.
        circle.moveTo(6.0f, 6.0f)
        circle.moveToRelative(-6.0f, 0.0f)
        circle.arcToRelative(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f)
        circle.arcToRelative(6.0f, 6.0f, 0.0f, true, true, -12.0f, 0.0f)
        builder.addPath(circle.nodes, fillType, "", SolidColor(Color(4286738651L)), 1.0f, null, 1.0f, 0.0f, cap, join, 4.0f)
        val checkmark = PathBuilder()
        // The first check runs from (2.5, 6) down to (4.5, 8) and up to (7.5, 4). The second
        // moveTo starts a separate stroke to its right, from (6.75, 8.25) to (9.25, 5).
        checkmark.moveTo(2.5f, 6.0f)
        checkmark.lineTo(4.5f, 8.0f)
        checkmark.lineTo(7.5f, 4.0f)
        checkmark.moveTo(6.75f, 8.25f)
        checkmark.lineTo(9.25f, 5.0f)
        // Stroke only, at width 1 with round caps and joins, so each line end is rounded out by
        // half the width, 0.5 units.
        builder.addPath(checkmark.nodes, PathFillType.NonZero, "", SolidColor(Color(0)), 1.0f, SolidColor(Color(4293649919L)), 1.0f, 1.0f, StrokeCap.Round, StrokeJoin.Round, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getIcon(statusGroup: IconSet.StatusGroup): ImageVector {
        return icon.value
    }
}

val IconSet.StatusGroup.FullVerified: ImageVector
    get() = FullVerifiedIcon.getIcon(this)
