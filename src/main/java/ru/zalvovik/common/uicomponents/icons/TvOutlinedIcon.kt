/*
 * Builds a 32 by 32 outlined screen on a stand once and returns the cached instance. lazyIcon
 * calls buildTvOutlinedIcon on its first read, and getTvOutlinedIcon and the IconSet.TvOutlined
 * extension read through it. The single even-odd path has an outer contour for screen, neck and
 * base, and an inner contour that becomes the screen's hole.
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

object TvOutlinedIcon {

    /**
     * The default lazy synchronizes the first read, so the path is built once and then reused.
     */
    @JvmField
    val lazyIcon: Lazy<ImageVector> = lazy { buildTvOutlinedIcon() }

    @JvmStatic
    fun buildTvOutlinedIcon(): ImageVector {
        val builder = ImageVector.Builder("Tv-outlined", Dp(32f), Dp(32f), 32f, 32f)
        val fill = SolidColor(Color(4278190080L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        val fillType = PathFillType.EvenOdd
        val path = PathBuilder()
        // Outer contour: a rectangle from x 4 to 28 and y 7 to 23 with corner radius about 4.
        // Below it a neck 2 units wide (x 15 to 17) drops to y 24, then a base bar runs from x 10
        // to 22 between y 24 and 26 with round ends of radius 1.
        path.moveTo(24.0f, 7.0f)
        path.horizontalLineTo(8.0f)
        path.curveTo(5.791f, 7.0f, 4.0f, 8.791f, 4.0f, 11.0f)
        path.verticalLineTo(19.0f)
        path.curveTo(4.0f, 21.209f, 5.791f, 23.0f, 8.0f, 23.0f)
        path.horizontalLineTo(15.0f)
        path.verticalLineTo(24.0f)
        path.horizontalLineTo(11.0f)
        path.curveTo(10.448f, 24.0f, 10.0f, 24.448f, 10.0f, 25.0f)
        path.curveTo(10.0f, 25.552f, 10.448f, 26.0f, 11.0f, 26.0f)
        path.horizontalLineTo(21.0f)
        path.curveTo(21.552f, 26.0f, 22.0f, 25.552f, 22.0f, 25.0f)
        path.curveTo(22.0f, 24.448f, 21.552f, 24.0f, 21.0f, 24.0f)
        path.horizontalLineTo(17.0f)
        path.verticalLineTo(23.0f)
        path.horizontalLineTo(24.0f)
        path.curveTo(26.209f, 23.0f, 28.0f, 21.209f, 28.0f, 19.0f)
        path.verticalLineTo(11.0f)
        path.curveTo(28.0f, 8.791f, 26.209f, 7.0f, 24.0f, 7.0f)
        path.close()
        // Inner contour from x 6 to 26 and y 9 to 21 with corner radius about 2. Even-odd leaves
        // it empty, so the frame is 2 units thick on every side.
        path.moveTo(24.0f, 21.0f)
        path.curveTo(25.105f, 21.0f, 26.0f, 20.105f, 26.0f, 19.0f)
        path.verticalLineTo(11.0f)
        path.curveTo(26.0f, 9.895f, 25.105f, 9.0f, 24.0f, 9.0f)
        path.horizontalLineTo(8.0f)
        path.curveTo(6.895f, 9.0f, 6.0f, 9.895f, 6.0f, 11.0f)
        path.verticalLineTo(19.0f)
        path.curveTo(6.0f, 20.105f, 6.895f, 21.0f, 8.0f, 21.0f)
        path.horizontalLineTo(24.0f)
        path.close()
        // Stroke is null with width 0, so only the fill is drawn.
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getTvOutlinedIcon(iconSet: IconSet): ImageVector {
        return lazyIcon.value
    }

}

val IconSet.TvOutlined: ImageVector
    get() = TvOutlinedIcon.getTvOutlinedIcon(this)
