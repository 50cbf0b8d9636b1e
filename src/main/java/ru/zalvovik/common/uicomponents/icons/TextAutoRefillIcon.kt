/*
 * Builds a 48 by 48 icon of two curved bands around an inner glyph and caches it in a public
 * nullable field. getTextAutoRefillIcon, reached through IconSet.TextAutoRefill, returns the
 * stored vector when it is set. Otherwise it adds two filled paths in the same color, builds the
 * vector, stores it and returns it. The first path holds both bands and the second holds the glyph
 * with its triangular hole.
 */
package ru.zalvovik.common.uicomponents.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

object TextAutoRefillIcon {

    /**
     * Null until the first build completes; clearing it makes the next call build again.
     */
    @JvmField
    var cachedIcon: ImageVector? = null

    @JvmStatic
    fun getTextAutoRefillIcon(iconSet: IconSet): ImageVector {
        val cached = cachedIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder("TextAutoRefill", Dp(48f), Dp(48f), 48f, 48f)
        // The second layer uses this same color value, so both paths render in one color.
        val fill = SolidColor(Color(4282366026L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        // This layer takes PathFillType.NonZero and the second layer takes PathFillType.EvenOdd. The calls, not the
        // variable names, decide the fill type each layer gets.
        val fillType = PathFillType.NonZero
        val path = PathBuilder()
        // First band: the radius-1 arc from (24, 6.266) to (24, 8.266) rounds its end. Its edges
        // lie 17.734 and 15.734 from the center (24, 24), a band 2 units thick sweeping clockwise
        // to the lower right.
        path.moveTo(24.0f, 6.266f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, true, false, 0.0f, 2.0f)
        path.curveToRelative(8.69f, 0.0f, 15.734f, 7.044f, 15.734f, 15.734f)
        path.arcToRelative(15.68f, 15.68f, 0.0f, false, true, -4.526f, 11.045f)
        path.lineToRelative(-0.708f, 0.79f)
        // The hook: from (34.5, 35.835) the edge rises to y 30 and then turns down. This forms a
        // 2-unit stem reaching about y 39.5 and an arm out to x 42.272.
        path.verticalLineTo(30.0f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, true, false, -2.0f, 0.0f)
        path.verticalLineToRelative(8.5f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, false, false, 1.1f, 0.995f)
        path.lineToRelative(8.672f, -0.875f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, true, false, -0.201f, -1.99f)
        path.lineToRelative(-6.153f, 0.62f)
        path.lineToRelative(0.765f, -0.855f)
        path.arcTo(17.68f, 17.68f, 0.0f, false, false, 41.734f, 24.0f)
        path.curveToRelative(0.0f, -9.794f, -7.94f, -17.734f, -17.734f, -17.734f)
        // The first contour's last curve ends at (24, 6.266), its own start, so the new moveTo
        // begins the second band at the upper left. That band's edges again lie 15.734 and 17.734
        // from (24, 24) as it sweeps down to the bottom.
        path.moveTo(11.955f, 10.938f)
        path.lineToRelative(-6.16f, 0.648f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.21f, -1.989f)
        path.lineToRelative(8.89f, -0.935f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.104f, 0.995f)
        path.verticalLineToRelative(8.648f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
        path.verticalLineTo(12.14f)
        path.curveToRelative(-0.347f, 0.347f, -0.689f, 0.71f, -0.99f, 1.042f)
        path.arcToRelative(40.0f, 40.0f, 0.0f, false, false, -0.9f, 1.023f)
        path.lineToRelative(-0.052f, 0.062f)
        path.lineToRelative(-0.009f, 0.01f)
        path.arcTo(15.66f, 15.66f, 0.0f, false, false, 8.266f, 24.0f)
        path.curveToRelative(0.0f, 8.69f, 7.044f, 15.734f, 15.734f, 15.734f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.0f, 2.0f)
        path.curveToRelative(-9.794f, 0.0f, -17.734f, -7.94f, -17.734f, -17.734f)
        path.arcToRelative(17.66f, 17.66f, 0.0f, false, true, 3.817f, -10.992f)
        path.lineToRelative(0.768f, 0.64f)
        path.lineToRelative(-0.768f, -0.64f)
        path.lineToRelative(0.006f, -0.007f)
        path.lineToRelative(0.015f, -0.019f)
        path.lineToRelative(0.058f, -0.068f)
        path.quadTo(0.075f, -0.09f, 0.212f, -0.249f)
        path.arcToRelative(41.0f, 41.0f, 0.0f, false, true, 1.58f, -1.727f)
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        val fill2 = SolidColor(Color(4282366026L))
        val strokeCap2 = StrokeCap.Butt
        val strokeJoin2 = StrokeJoin.Miter
        // Even-odd: the closing triangle, apex (24, 16.848) with a base at y 25 from x 20.943 to
        // 27.057, lies inside the outer outline and is cut out.
        val fillType2 = PathFillType.EvenOdd
        val path2 = PathBuilder()
        // Outer outline: two slanted legs run from the peak near y 16.1 down to rounded feet near
        // y 30.9. They are joined by a bar whose lower edge lies at y 27 between x 20.193 and
        // 27.807.
        path2.moveTo(17.649f, 30.936f)
        path2.arcToRelative(1.0f, 1.0f, 0.0f, false, false, 1.287f, -0.585f)
        path2.lineTo(20.193f, 27.0f)
        path2.horizontalLineToRelative(7.614f)
        path2.lineToRelative(1.257f, 3.351f)
        path2.arcToRelative(1.0f, 1.0f, 0.0f, false, false, 1.872f, -0.702f)
        path2.lineToRelative(-5.063f, -13.503f)
        path2.curveToRelative(-0.65f, -1.73f, -3.097f, -1.73f, -3.746f, 0.0f)
        path2.lineToRelative(-5.063f, 13.503f)
        path2.arcToRelative(1.0f, 1.0f, 0.0f, false, false, 0.585f, 1.287f)
        path2.moveTo(24.0f, 16.848f)
        path2.lineTo(27.057f, 25.0f)
        path2.horizontalLineToRelative(-6.114f)
        path2.close()
        builder.addPath(path2.nodes, fillType2, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f)
        // also stores the built vector before returning it, so the cache and the caller hold the
        // same instance.
        return builder.build().also { cachedIcon = it }
    }

}

val IconSet.TextAutoRefill: ImageVector
    get() = TextAutoRefillIcon.getTextAutoRefillIcon(this)
