/*
 * Builds a 12 dp icon of a filled disc with one check stroke as a Compose ImageVector, exposed as
 * SimpleVerified on IconSet.StatusGroup. The disc path is added first, so the check paints over
 * it. getIcon returns the value of the lazy icon field, which createIcon builds once.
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

object SimpleVerifiedIcon {
    // Built once on first access.
    @JvmField
    val icon: Lazy<ImageVector> = lazy { createIcon() }

    @JvmStatic
    fun createIcon(): ImageVector {
        val builder = ImageVector.Builder("SimpleVerified", Dp(12.0f), Dp(12.0f), 12.0f, 12.0f)
        val cap = StrokeCap.Butt
        val join = StrokeJoin.Miter
        val fillType = PathFillType.NonZero
        val circle = PathBuilder()
        // A radius-6 circle that fills the viewport: from (0, 6), two large half arcs through (12,
        // 6) and back.
        circle.moveTo(6.0f, 6.0f)
        circle.moveToRelative(-6.0f, 0.0f)
        circle.arcToRelative(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f)
        circle.arcToRelative(6.0f, 6.0f, 0.0f, true, true, -12.0f, 0.0f)
        builder.addPath(circle.nodes, fillType, "", SolidColor(Color(4280856166L)), 1.0f, null, 1.0f, 0.0f, cap, join, 4.0f)
        val checkmark = PathBuilder()
        // The check goes from (3.5, 6) diagonally down 2 units to (5.5, 8), then up to (8.5, 4), a
        // rise of 4 over 3 units.
        checkmark.moveTo(3.5f, 6.0f)
        checkmark.lineTo(5.5f, 8.0f)
        checkmark.lineTo(8.5f, 4.0f)
        // Stroke only, at width 1 with round caps and joins, in a colour value different from the
        // disc fill.
        builder.addPath(checkmark.nodes, PathFillType.NonZero, "", SolidColor(Color(0)), 1.0f, SolidColor(Color(4292211169L)), 1.0f, 1.0f, StrokeCap.Round, StrokeJoin.Round, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getIcon(statusGroup: IconSet.StatusGroup): ImageVector {
        return icon.value
    }
}

val IconSet.StatusGroup.SimpleVerified: ImageVector
    get() = SimpleVerifiedIcon.getIcon(this)
