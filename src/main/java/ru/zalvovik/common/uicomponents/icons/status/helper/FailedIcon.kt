/*
 * Builds a 12 dp Compose ImageVector of a filled disc with a horizontal bar across it, exposed as
 * Failed on IconSet.StatusGroup. buildIcon adds the disc path before the bar path, so the bar
 * paints over the disc. The iconLazy field runs buildIcon on its first read and keeps the result
 * for getIcon.
 */
package ru.zalvovik.common.uicomponents.icons.status.helper

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp
import ru.zalvovik.common.uicomponents.icons.IconSet

object FailedIcon {
    /**
     * NONE mode skips locking around the first build; later reads return the stored vector.
     */
    @JvmField
    val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { FailedIcon.buildIcon() }

    @JvmStatic
    fun buildIcon(): ImageVector {
        // Feeds both default dp sizes; the viewport is fixed at 12 by 12.
        val size = 12.0f
        val builder = ImageVector.Builder("Failed", Dp(size), Dp(size), 12.0f, 12.0f)
        val brush1 = SolidColor(Color(4293019452L))
        val strokeCap1 = StrokeCap.Butt
        val strokeJoin1 = StrokeJoin.Miter
        val fillType1 = PathFillType.NonZero
        val pathBuilder1 = PathBuilder()
        // A circle of radius 6 centred at (6, 6), traced as two large half arcs from (0, 6) to
        // (12, 6) and back.
        pathBuilder1.moveTo(6.0f, 6.0f)
        pathBuilder1.moveToRelative(-6.0f, 0.0f)
        pathBuilder1.arcToRelative(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f)
        pathBuilder1.arcToRelative(6.0f, 6.0f, 0.0f, true, true, -12.0f, 0.0f)
        builder.addPath(pathBuilder1.nodes, fillType1, "", brush1, 1.0f, null, 1.0f, 0.0f, strokeCap1, strokeJoin1, 4.0f)
        val brush2 = SolidColor(Color(4294960102L))
        val strokeCap2 = StrokeCap.Butt
        val strokeJoin2 = StrokeJoin.Miter
        // The even-odd rule only differs from non-zero where loops overlap; this single outline
        // fills the same way under either rule.
        val fillType2 = PathFillType.EvenOdd
        val pathBuilder2 = PathBuilder()
        // A bar with rounded ends: x runs from 2 to 10 and y from 5.25 to 6.75, so it is 1.5 thick
        // with an end radius of 0.75. Each control point sits 0.414 from its end, which is 0.75
        // times the usual 0.552 cubic circle factor.
        pathBuilder2.moveTo(2.0f, 6.0f)
        pathBuilder2.curveTo(2.0f, 5.586f, 2.336f, 5.25f, 2.75f, 5.25f)
        pathBuilder2.horizontalLineTo(9.25f)
        pathBuilder2.curveTo(9.664f, 5.25f, 10.0f, 5.586f, 10.0f, 6.0f)
        pathBuilder2.curveTo(10.0f, 6.414f, 9.664f, 6.75f, 9.25f, 6.75f)
        pathBuilder2.horizontalLineTo(2.75f)
        pathBuilder2.curveTo(2.336f, 6.75f, 2.0f, 6.414f, 2.0f, 6.0f)
        pathBuilder2.close()
        // Fill only: the stroke brush is null and the stroke width is 0.
        builder.addPath(pathBuilder2.nodes, fillType2, "", brush2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f)
        return builder.build()
    }

    // The receiver only scopes the accessor; the icon is built once and cached.
    @JvmStatic
    fun getIcon(receiver: IconSet.StatusGroup): ImageVector {
        return iconLazy.value
    }
}

val IconSet.StatusGroup.Failed: ImageVector
    get() = FailedIcon.getIcon(this)
