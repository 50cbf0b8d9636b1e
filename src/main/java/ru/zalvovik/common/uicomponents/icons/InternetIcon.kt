/*
 * Builds a 32 by 32 single-colour vector icon of three nested arcs above a short rounded bar, and
 * shares one built copy. Reading IconSet.Internet calls getInternet, which reads internetIconLazy.
 * On the first read, that field runs createIcon, which adds four filled paths to one builder in
 * order and then builds it. The default synchronized lazy is the only shared state, so concurrent
 * first reads still build the icon once.
 */
package ru.zalvovik.common.uicomponents.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

object InternetIcon {
    /**
     * Holds the icon for getInternet, so createIcon runs through this field rather than on every
     * call.
     */
    @JvmField
    val internetIconLazy: Lazy<ImageVector> = lazy { createIcon() }

    /**
     * Each direct call makes new objects; use getInternet to share one.
     */
    @JvmStatic
    fun createIcon(): ImageVector {
        // Both the dp size and the viewport are 32, so one path unit is one dp. Changing only one
        // of them would scale the drawing.
        val builder = ImageVector.Builder("Internet", Dp(32.0f), Dp(32.0f), 32.0f, 32.0f)
        // All four shapes use this same color value; change them together to keep the icon a
        // single color.
        val fill = SolidColor(Color(4278190080L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        // Each path here is a single closed contour with no inner hole, so this fill type has no
        // visible effect on the result.
        val fillType = PathFillType.NonZero
        // The four shapes are mirrored about x = 16 (5.686 + 26.314 = 32). The three arcs are each
        // 2 units thick: y 8 to 10, 13 to 15 and 18 to 20.
        val path = PathBuilder()
        // This traces the largest arc. It runs along its lower edge at y 10 to the right end,
        // takes the rounded cap to (27.686, 12.273), and returns along the upper edge at y 8. It
        // then closes through the left cap back to the start.
        path.moveTo(5.686f, 13.727f)
        path.curveTo(8.296f, 11.264f, 11.703f, 10.0f, 16.0f, 10.0f)
        path.curveTo(20.297f, 10.0f, 23.704f, 11.264f, 26.314f, 13.727f)
        path.curveTo(26.715f, 14.106f, 27.348f, 14.088f, 27.727f, 13.686f)
        path.curveTo(28.106f, 13.285f, 28.088f, 12.652f, 27.686f, 12.273f)
        path.curveTo(24.646f, 9.403f, 20.719f, 8.0f, 16.0f, 8.0f)
        path.curveTo(11.281f, 8.0f, 7.354f, 9.403f, 4.314f, 12.273f)
        path.curveTo(3.912f, 12.652f, 3.894f, 13.285f, 4.273f, 13.686f)
        path.curveTo(4.652f, 14.088f, 5.285f, 14.106f, 5.686f, 13.727f)
        path.close()
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        val fill2 = SolidColor(Color(4278190080L))
        val strokeCap2 = StrokeCap.Butt
        val strokeJoin2 = StrokeJoin.Miter
        val fillType2 = PathFillType.NonZero
        val path2 = PathBuilder()
        // The middle arc is traced the same way as the first, but it is narrower: its ends sit
        // near x 7.3 and 24.7, against 4.3 and 27.7 for the first arc.
        path2.moveTo(8.739f, 17.674f)
        path2.curveTo(10.322f, 15.939f, 12.684f, 15.0f, 16.0f, 15.0f)
        path2.curveTo(19.316f, 15.0f, 21.678f, 15.939f, 23.261f, 17.674f)
        path2.curveTo(23.633f, 18.082f, 24.266f, 18.111f, 24.674f, 17.739f)
        path2.curveTo(25.082f, 17.367f, 25.111f, 16.734f, 24.739f, 16.326f)
        path2.curveTo(22.673f, 14.061f, 19.702f, 13.0f, 16.0f, 13.0f)
        path2.curveTo(12.298f, 13.0f, 9.327f, 14.061f, 7.261f, 16.326f)
        path2.curveTo(6.889f, 16.734f, 6.918f, 17.367f, 7.326f, 17.739f)
        path2.curveTo(7.734f, 18.111f, 8.367f, 18.082f, 8.739f, 17.674f)
        path2.close()
        builder.addPath(path2.nodes, fillType2, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f)
        val fill3 = SolidColor(Color(4278190080L))
        val strokeCap3 = StrokeCap.Butt
        val strokeJoin3 = StrokeJoin.Miter
        val fillType3 = PathFillType.NonZero
        val path3 = PathBuilder()
        // This path starts at the bottom centre of the smallest arc, (16, 20), instead of at one
        // end. Its ends reach about x 10.3 and 21.7.
        path3.moveTo(16.0f, 20.0f)
        path3.curveTo(14.091f, 20.0f, 12.717f, 20.586f, 11.743f, 21.669f)
        path3.curveTo(11.374f, 22.079f, 10.742f, 22.113f, 10.331f, 21.743f)
        path3.curveTo(9.921f, 21.374f, 9.887f, 20.742f, 10.257f, 20.331f)
        path3.curveTo(11.682f, 18.747f, 13.641f, 18.0f, 16.0f, 18.0f)
        path3.curveTo(18.359f, 18.0f, 20.318f, 18.747f, 21.743f, 20.331f)
        path3.curveTo(22.113f, 20.742f, 22.079f, 21.374f, 21.669f, 21.743f)
        path3.curveTo(21.258f, 22.113f, 20.626f, 22.079f, 20.257f, 21.669f)
        path3.curveTo(19.283f, 20.586f, 17.909f, 20.0f, 16.0f, 20.0f)
        path3.close()
        builder.addPath(path3.nodes, fillType3, "", fill3, 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f)
        val fill4 = SolidColor(Color(4278190080L))
        val strokeCap4 = StrokeCap.Butt
        val strokeJoin4 = StrokeJoin.Miter
        val fillType4 = PathFillType.NonZero
        // A bar from x 14 to 18 and y 23 to 25, with its ends rounded at radius 1.
        val path4 = PathBuilder()
        // The bar's top at y 23 lies 3 units below the centre of the smallest arc's lower edge at
        // y 20.
        path4.moveTo(15.0f, 23.0f)
        path4.curveTo(14.448f, 23.0f, 14.0f, 23.448f, 14.0f, 24.0f)
        path4.curveTo(14.0f, 24.552f, 14.448f, 25.0f, 15.0f, 25.0f)
        path4.horizontalLineTo(17.0f)
        path4.curveTo(17.552f, 25.0f, 18.0f, 24.552f, 18.0f, 24.0f)
        path4.curveTo(18.0f, 23.448f, 17.552f, 23.0f, 17.0f, 23.0f)
        path4.horizontalLineTo(15.0f)
        path4.close()
        builder.addPath(path4.nodes, fillType4, "", fill4, 1.0f, null, 1.0f, 0.0f, strokeCap4, strokeJoin4, 4.0f)
        // All four paths are opaque and share one fill colour, so the order they are added in does
        // not change how the icon looks.
        return builder.build()
    }

    /**
     * iconSet is not read; every call returns the same object from internetIconLazy.
     */
    @JvmStatic
    fun getInternet(iconSet: IconSet): ImageVector {
        return internetIconLazy.value
    }
}

/**
 * Each read goes through getInternet, so after the first read it costs only a lazy lookup and
 * never rebuilds the icon.
 */
val IconSet.Internet: ImageVector
    get() = InternetIcon.getInternet(this)
