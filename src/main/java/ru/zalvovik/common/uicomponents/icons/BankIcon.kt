/*
 * Builds the bank vector as a single even-odd path and serves it through IconSet.Bank. That
 * property calls getIcon, which reads lazyIcon. The default lazy is synchronized, so after one
 * successful buildIcon every read shares the same ImageVector. buildIcon is public, and calling it
 * directly returns a fresh vector each time.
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

/**
 * 44x44 bank building vector icon, built once on first access.
 */
object BankIcon {

    @JvmField
    val lazyIcon: Lazy<ImageVector> = lazy { buildIcon() }

    @JvmStatic
    fun getIcon(iconSet: IconSet): ImageVector {
        return lazyIcon.value
    }

    @JvmStatic
    fun buildIcon(): ImageVector {
        val size = 44.0f
        // The viewport is 44 by 44, the same as the dp size, so coordinates are dp.
        val builder = ImageVector.Builder("Bank", Dp(size), Dp(size), 44.0f, 44.0f)
        val fill = SolidColor(Color(4282366026L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        // With EvenOdd, each subpath nested inside the outer outline becomes a hole. The base
        // slot, the four column gaps and the roof triangle are therefore cut out rather than drawn
        // on top.
        val fillType = PathFillType.EvenOdd
        val path = PathBuilder()
        // The outer outline has its roof peak at (22.004, 8) and eaves at x 10 and 34 down to y
        // 18. The body narrows to x 13–31 between y 19 and 28, and the base spans x 10–34 from y
        // 28 to 34. Its corners are rounded with radius 1, using 0.552 control offsets.
        path.moveTo(22.004f, 8.0f)
        path.lineTo(33.447f, 13.724f)
        path.curveTo(33.786f, 13.893f, 34.0f, 14.239f, 34.0f, 14.618f)
        path.verticalLineTo(18.0f)
        path.curveTo(34.0f, 18.552f, 33.552f, 19.0f, 33.0f, 19.0f)
        path.horizontalLineTo(31.0f)
        path.verticalLineTo(28.0f)
        path.horizontalLineTo(33.0f)
        path.curveTo(33.552f, 28.0f, 34.0f, 28.448f, 34.0f, 29.0f)
        path.verticalLineTo(33.0f)
        path.curveTo(34.0f, 33.552f, 33.552f, 34.0f, 33.0f, 34.0f)
        path.horizontalLineTo(11.0f)
        path.curveTo(10.448f, 34.0f, 10.0f, 33.552f, 10.0f, 33.0f)
        path.verticalLineTo(29.0f)
        path.curveTo(10.0f, 28.448f, 10.448f, 28.0f, 11.0f, 28.0f)
        path.horizontalLineTo(13.0f)
        path.verticalLineTo(19.0f)
        path.horizontalLineTo(11.0f)
        path.curveTo(10.448f, 19.0f, 10.0f, 18.552f, 10.0f, 18.0f)
        path.verticalLineTo(14.618f)
        path.curveTo(10.0f, 14.239f, 10.214f, 13.893f, 10.553f, 13.724f)
        // The line to x 22.003 and then the horizontal step to 22.004 close the 0.001 gap back to
        // the start point before close.
        path.lineTo(22.003f, 8.0f)
        path.horizontalLineTo(22.004f)
        path.close()
        // The base hole is a 20 by 2 rectangle (x 12–32, y 30–32) inside the 24 by 6 base. This
        // leaves a 2-unit rim on the left, right, top and bottom.
        path.moveTo(32.0f, 30.0f)
        path.horizontalLineTo(12.0f)
        path.verticalLineTo(32.0f)
        path.horizontalLineTo(32.0f)
        path.verticalLineTo(30.0f)
        path.close()
        // Four 2 by 9 gaps between y 19 and 28, starting at x 15, 19, 23 and 27, leave five 2-unit
        // pillars: 13–15, 17–19, 21–23, 25–27 and 29–31.
        path.moveTo(17.0f, 19.0f)
        path.horizontalLineTo(15.0f)
        path.verticalLineTo(28.0f)
        path.horizontalLineTo(17.0f)
        path.verticalLineTo(19.0f)
        path.close()
        path.moveTo(21.0f, 19.0f)
        path.horizontalLineTo(19.0f)
        path.verticalLineTo(28.0f)
        path.horizontalLineTo(21.0f)
        path.verticalLineTo(19.0f)
        path.close()
        path.moveTo(25.0f, 19.0f)
        path.horizontalLineTo(23.0f)
        path.verticalLineTo(28.0f)
        path.horizontalLineTo(25.0f)
        path.verticalLineTo(19.0f)
        path.close()
        path.moveTo(29.0f, 19.0f)
        path.horizontalLineTo(27.0f)
        path.verticalLineTo(28.0f)
        path.horizontalLineTo(29.0f)
        path.verticalLineTo(19.0f)
        path.close()
        // The roof hole runs from the apex (22.003, 10.235) down to the strip x 12–32 at y
        // 15.236–17. This leaves a 2-unit band of roof above it.
        path.moveTo(22.003f, 10.235f)
        path.lineTo(12.0f, 15.236f)
        path.verticalLineTo(17.0f)
        path.horizontalLineTo(32.0f)
        path.verticalLineTo(15.236f)
        path.lineTo(22.003f, 10.235f)
        path.close()
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        return builder.build()
    }
}

val IconSet.Bank: ImageVector
    get() = BankIcon.getIcon(this)
