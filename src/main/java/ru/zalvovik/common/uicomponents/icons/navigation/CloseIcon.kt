/*
 * Builds a 24 dp cross as a Compose ImageVector, reached through the Close property on
 * IconSet.IconGroup. The property goes through getIcon to the lazy icon field, whose first read
 * runs createIcon; later reads reuse that vector.
 */
package ru.zalvovik.common.uicomponents.icons.navigation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp
import ru.zalvovik.common.uicomponents.icons.IconSet

object CloseIcon {
    // Built once on first access.
    @JvmField
    val icon: Lazy<ImageVector> = lazy { createIcon() }

    @JvmStatic
    fun createIcon(): ImageVector {
        val builder = ImageVector.Builder("Close", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val cap = StrokeCap.Butt
        val join = StrokeJoin.Miter
        val fillType = PathFillType.EvenOdd
        val path = PathBuilder()
        // One closed 12-corner outline around both diagonal bars, which span 5 to 19 on both axes.
        // Each arm end, such as (19, 6.41) to (17.59, 5), steps 1.41 on both axes, so each bar is
        // about 2 units wide. The inner corners sit 1.41 from the centre (12, 12), for example
        // (12, 10.59).
        path.moveTo(19.0f, 6.41f)
        path.lineTo(17.59f, 5.0f)
        path.lineTo(12.0f, 10.59f)
        path.lineTo(6.41f, 5.0f)
        path.lineTo(5.0f, 6.41f)
        path.lineTo(10.59f, 12.0f)
        path.lineTo(5.0f, 17.59f)
        path.lineTo(6.41f, 19.0f)
        path.lineTo(12.0f, 13.41f)
        path.lineTo(17.59f, 19.0f)
        path.lineTo(19.0f, 17.59f)
        path.lineTo(13.41f, 12.0f)
        // Returns to the start point before close, so close adds no extra length.
        path.lineTo(19.0f, 6.41f)
        path.close()
        // Fill only: the stroke is null with width 0, and the even-odd rule fills the one
        // non-crossing outline the same way non-zero would.
        builder.addPath(path.nodes, fillType, "", SolidColor(Color(4278190080L)), 1.0f, null, 1.0f, 0.0f, cap, join, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getIcon(iconGroup: IconSet.IconGroup): ImageVector {
        return icon.value
    }
}

val IconSet.IconGroup.Close: ImageVector
    get() = CloseIcon.getIcon(this)
