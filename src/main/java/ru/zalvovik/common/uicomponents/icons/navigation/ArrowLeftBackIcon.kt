/*
 * Defines a 24 dp left-pointing arrow as a Compose ImageVector and exposes it as the ArrowLeftBack
 * property on IconSet.IconGroup. The property calls getIcon, which reads the lazy icon field; the
 * first read runs createIcon, and every later read returns that same vector.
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

object ArrowLeftBackIcon {
    // Built once on first access.
    @JvmField
    val icon: Lazy<ImageVector> = lazy { createIcon() }

    @JvmStatic
    fun createIcon(): ImageVector {
        // The Builder takes a name, a default width and height in dp, then a viewport width and
        // height, so one viewport unit maps to one dp.
        val builder = ImageVector.Builder("ArrowLeftBack", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val cap = StrokeCap.Butt
        val join = StrokeJoin.Miter
        val fillType = PathFillType.EvenOdd
        val path = PathBuilder()
        // One closed outline: the shaft runs from x = 20 left to x = 8 between y = 11 and y = 13,
        // then the lower arm, the tip at (4.16, 12) and the upper arm. Each arm edge step, such as
        // (13.5, 18.5) to (12.08, 19.92), moves 1.42 on both axes, which gives a width of about 2,
        // the same as the shaft.
        path.moveTo(20.0f, 11.0f)
        path.verticalLineTo(13.0f)
        path.horizontalLineTo(8.0f)
        path.lineTo(13.5f, 18.5f)
        path.lineTo(12.08f, 19.92f)
        path.lineTo(4.16f, 12.0f)
        path.lineTo(12.08f, 4.08f)
        path.lineTo(13.5f, 5.5f)
        path.lineTo(8.0f, 11.0f)
        path.horizontalLineTo(20.0f)
        path.close()
        // Fill only: the stroke brush is null and the stroke width is 0.
        builder.addPath(path.nodes, fillType, "", SolidColor(Color(4278190080L)), 1.0f, null, 1.0f, 0.0f, cap, join, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getIcon(iconGroup: IconSet.IconGroup): ImageVector {
        return icon.value
    }
}

val IconSet.IconGroup.ArrowLeftBack: ImageVector
    get() = ArrowLeftBackIcon.getIcon(this)
