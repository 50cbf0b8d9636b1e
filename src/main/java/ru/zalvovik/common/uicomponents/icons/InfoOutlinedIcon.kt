/*
 * Builds a 32 by 32 info glyph as a Compose ImageVector: a ring around a dot set above a vertical
 * bar. createInfoOutlinedIcon stacks three filled paths on one builder. lazyIcon runs it on the
 * first read of value, getIcon returns that value, and the IconSet extension property reads
 * through getIcon.
 */
package ru.zalvovik.common.uicomponents.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

object InfoOutlinedIcon {
    /**
     * No lock is taken, so if several threads read value before it is set, each of them may run
     * createInfoOutlinedIcon.
     */
    @JvmField
    val lazyIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { createInfoOutlinedIcon() }

    /**
     * Builds a new vector on each call, and only lazyIcon caches it. The 32 dp default size
     * matches the 32-unit viewport, so one path unit is one dp at default size.
     */
    @JvmStatic
    fun createInfoOutlinedIcon(): ImageVector {
        val size = 32f
        val builder = ImageVector.Builder("InfoOutlined", Dp(size), Dp(size), size, size)
        val color = Color.Black
        val fill = SolidColor(color)
        val strokeCap = DefaultStrokeLineCap
        val strokeJoin = DefaultStrokeLineJoin
        val fillType = DefaultFillType
        val pathBuilder = PathBuilder()
        pathBuilder.moveTo(16.0f, 14.0f)
        // The corners are radius-1 quarter circles drawn as cubics whose control points sit 0.552
        // from each end. This gives a bar spanning x 15..17 and y 14..23 with round ends.
        pathBuilder.curveTo(16.552f, 14.0f, 17.0f, 14.448f, 17.0f, 15.0f)
        pathBuilder.verticalLineTo(22.0f)
        pathBuilder.curveTo(17.0f, 22.552f, 16.552f, 23.0f, 16.0f, 23.0f)
        pathBuilder.curveTo(15.448f, 23.0f, 15.0f, 22.552f, 15.0f, 22.0f)
        pathBuilder.verticalLineTo(15.0f)
        pathBuilder.curveTo(15.0f, 14.448f, 15.448f, 14.0f, 16.0f, 14.0f)
        pathBuilder.close()
        // Fill only: a null stroke with width 0 leaves the cap, join and miter limit 4.0 with no
        // visible effect. Later paths paint over earlier ones.
        builder.addPath(pathBuilder.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        val color2 = Color.Black
        val fill2 = SolidColor(color2)
        val strokeCap2 = DefaultStrokeLineCap
        val strokeJoin2 = DefaultStrokeLineJoin
        val fillType2 = DefaultFillType
        val pathBuilder2 = PathBuilder()
        // The dot is a 2 by 3 pill at x 15..17, y 9..12, which leaves a 2-unit gap above the bar's
        // top at y 14.
        pathBuilder2.moveTo(17.0f, 10.0f)
        pathBuilder2.curveTo(17.0f, 9.448f, 16.552f, 9.0f, 16.0f, 9.0f)
        pathBuilder2.curveTo(15.448f, 9.0f, 15.0f, 9.448f, 15.0f, 10.0f)
        pathBuilder2.verticalLineTo(11.0f)
        pathBuilder2.curveTo(15.0f, 11.552f, 15.448f, 12.0f, 16.0f, 12.0f)
        pathBuilder2.curveTo(16.552f, 12.0f, 17.0f, 11.552f, 17.0f, 11.0f)
        pathBuilder2.verticalLineTo(10.0f)
        pathBuilder2.close()
        builder.addPath(pathBuilder2.nodes, fillType2, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f)
        val fill3 = SolidColor(Color.Black)
        // EvenOdd turns the two circles into a ring. The point (16, 16) lies inside both the
        // radius-12 outer circle and the radius-10 inner one, so it crosses two edges and stays
        // clear. The point (16, 5) lies inside only the outer circle and is filled, which leaves a
        // 2-unit band.
        val fillType3 = PathFillType.EvenOdd
        val strokeCap3 = DefaultStrokeLineCap
        val strokeJoin3 = DefaultStrokeLineJoin
        val pathBuilder3 = PathBuilder()
        pathBuilder3.moveTo(15.99f, 4.0f)
        pathBuilder3.curveTo(22.564f, 4.0f, 28.0f, 9.433f, 28.0f, 16.0f)
        pathBuilder3.curveTo(28.0f, 22.575f, 22.575f, 28.0f, 16.0f, 28.0f)
        pathBuilder3.curveTo(9.436f, 28.0f, 4.0f, 22.576f, 4.0f, 16.0f)
        pathBuilder3.curveTo(4.0f, 9.437f, 9.422f, 4.0f, 15.99f, 4.0f)
        pathBuilder3.close()
        pathBuilder3.moveTo(26.0f, 16.0f)
        pathBuilder3.curveTo(26.0f, 10.539f, 21.461f, 6.0f, 15.99f, 6.0f)
        pathBuilder3.curveTo(10.529f, 6.0f, 6.0f, 10.539f, 6.0f, 16.0f)
        pathBuilder3.curveTo(6.0f, 21.471f, 10.539f, 26.0f, 16.0f, 26.0f)
        pathBuilder3.curveTo(21.471f, 26.0f, 26.0f, 21.471f, 26.0f, 16.0f)
        pathBuilder3.close()
        builder.addPath(pathBuilder3.nodes, fillType3, "", fill3, 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getIcon(iconSet: IconSet): ImageVector {
        return lazyIcon.value
    }
}

/**
 * Each read goes through getIcon to the vector held by lazyIcon.
 */
val IconSet.InfoOutlined: ImageVector
    get() = InfoOutlinedIcon.getIcon(this)
