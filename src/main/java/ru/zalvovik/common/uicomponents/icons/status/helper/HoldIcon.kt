/*
 * Builds a 12 dp Compose ImageVector of a filled disc with an L-shaped mark, exposed as Hold on
 * IconSet.StatusGroup. The disc path goes in first, so the mark paints over it. iconLazy runs
 * buildIcon once on its first read, and getIcon hands back the stored result.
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

object HoldIcon {
    /**
     * NONE mode puts no locking around the first build; later reads reuse the stored vector.
     */
    @JvmField
    val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { HoldIcon.buildIcon() }

    @JvmStatic
    fun buildIcon(): ImageVector {
        // Used for both default dp sizes, while the viewport stays at 12 by 12.
        val size = 12.0f
        val builder = ImageVector.Builder("Hold", Dp(size), Dp(size), 12.0f, 12.0f)
        val brush1 = SolidColor(Color(4289902013L))
        val strokeCap1 = StrokeCap.Butt
        val strokeJoin1 = StrokeJoin.Miter
        val fillType1 = PathFillType.NonZero
        val pathBuilder1 = PathBuilder()
        // A radius-6 circle centred at (6, 6): from (0, 6), two large half arcs to (12, 6) and
        // back.
        pathBuilder1.moveTo(6.0f, 6.0f)
        pathBuilder1.moveToRelative(-6.0f, 0.0f)
        pathBuilder1.arcToRelative(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f)
        pathBuilder1.arcToRelative(6.0f, 6.0f, 0.0f, true, true, -12.0f, 0.0f)
        builder.addPath(pathBuilder1.nodes, fillType1, "", brush1, 1.0f, null, 1.0f, 0.0f, strokeCap1, strokeJoin1, 4.0f)
        val brush2 = SolidColor(Color(4294572794L))
        val strokeCap2 = StrokeCap.Butt
        val strokeJoin2 = StrokeJoin.Miter
        val fillType2 = PathFillType.EvenOdd
        val pathBuilder2 = PathBuilder()
        // The mark is one closed outline, 1.5 units thick throughout. A vertical stem at x 5.031
        // to 6.531 runs from y 3.031 down to 7.734 and joins a foot that runs right to x 8.531
        // between y 6.234 and 7.734. Drawing starts on the foot's right cap at (8.531, 6.984),
        // halfway between 6.234 and 7.734.
        pathBuilder2.moveTo(8.531f, 6.984f)
        pathBuilder2.curveTo(8.531f, 7.399f, 8.195f, 7.734f, 7.781f, 7.734f)
        pathBuilder2.lineTo(5.781f, 7.734f)
        pathBuilder2.curveTo(5.367f, 7.734f, 5.031f, 7.399f, 5.031f, 6.984f)
        pathBuilder2.lineTo(5.031f, 3.781f)
        // The top of the stem is a rounded cap of radius 0.75: two curves from (5.031, 3.781) over
        // (5.781, 3.031) to (6.531, 3.781).
        pathBuilder2.curveTo(5.031f, 3.367f, 5.367f, 3.031f, 5.781f, 3.031f)
        pathBuilder2.curveTo(6.195f, 3.031f, 6.531f, 3.367f, 6.531f, 3.781f)
        // The inner corner: the outline goes down the stem's right edge to y 6.234 and then right
        // along the foot's top edge. Every other turn in the outline is a curve.
        pathBuilder2.lineTo(6.531f, 6.234f)
        pathBuilder2.lineTo(7.781f, 6.234f)
        pathBuilder2.curveTo(8.195f, 6.234f, 8.531f, 6.57f, 8.531f, 6.984f)
        pathBuilder2.close()
        // Fill only, with even-odd; the single non-crossing outline fills the same way under
        // either rule.
        builder.addPath(pathBuilder2.nodes, fillType2, "", brush2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f)
        return builder.build()
    }

    // The receiver only scopes the accessor; the icon is built once and cached.
    @JvmStatic
    fun getIcon(receiver: IconSet.StatusGroup): ImageVector {
        return iconLazy.value
    }
}

val IconSet.StatusGroup.Hold: ImageVector
    get() = HoldIcon.getIcon(this)
