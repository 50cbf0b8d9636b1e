/*
 * Builds a 32 by 32 phone glyph as an ImageVector: a hollow rounded body with a small filled bar
 * near its bottom. buildMobileIcon adds the body path first and the bar path second. The vector is
 * cached in a synchronized lazy field, which getMobileIcon and the IconSet extension property
 * read.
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

object MobileIcon {

    /**
     * Default lazy mode locks on first access, so buildMobileIcon runs at most once.
     */
    @JvmField
    val lazyIcon: Lazy<ImageVector> = lazy { buildMobileIcon() }

    @JvmStatic
    fun buildMobileIcon(): ImageVector {
        val builder = ImageVector.Builder("Mobile", Dp(32f), Dp(32f), 32f, 32f)
        val fill = SolidColor(Color(4278190080L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        // Even-odd hollows the body. The outer rectangle spans x 8..24, y 4..28 with corner radius
        // 4 (control offset 2.209), and the inner one spans x 10..22, y 6..26 with radius 2,
        // leaving a 2-unit frame. The point (16, 16) lies inside both and stays clear.
        val fillType = PathFillType.EvenOdd
        val path = PathBuilder()
        path.moveTo(12.0f, 4.0f)
        path.horizontalLineTo(20.0f)
        path.curveTo(22.209f, 4.0f, 24.0f, 5.791f, 24.0f, 8.0f)
        path.verticalLineTo(24.0f)
        path.curveTo(24.0f, 26.209f, 22.209f, 28.0f, 20.0f, 28.0f)
        path.horizontalLineTo(12.0f)
        path.curveTo(9.791f, 28.0f, 8.0f, 26.209f, 8.0f, 24.0f)
        path.verticalLineTo(8.0f)
        path.curveTo(8.0f, 5.791f, 9.791f, 4.0f, 12.0f, 4.0f)
        path.close()
        path.moveTo(12.0f, 6.0f)
        path.curveTo(10.895f, 6.0f, 10.0f, 6.895f, 10.0f, 8.0f)
        path.verticalLineTo(24.0f)
        path.curveTo(10.0f, 25.105f, 10.895f, 26.0f, 12.0f, 26.0f)
        path.horizontalLineTo(20.0f)
        path.curveTo(21.105f, 26.0f, 22.0f, 25.105f, 22.0f, 24.0f)
        path.verticalLineTo(8.0f)
        path.curveTo(22.0f, 6.895f, 21.105f, 6.0f, 20.0f, 6.0f)
        path.horizontalLineTo(12.0f)
        path.close()
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        val fill2 = SolidColor(Color(4278190080L))
        val strokeCap2 = StrokeCap.Butt
        val strokeJoin2 = StrokeJoin.Miter
        // This layer takes PathFillType.NonZero, while the body above takes PathFillType.EvenOdd.
        val fillType2 = PathFillType.NonZero
        val path2 = PathBuilder()
        // The bar spans x 14..18, y 22..24 with fully rounded ends, 2 units above the inner edge
        // at y 26. With a single simple contour, either fill rule gives the same area.
        path2.moveTo(14.0f, 23.0f)
        path2.curveTo(14.0f, 22.448f, 14.448f, 22.0f, 15.0f, 22.0f)
        path2.horizontalLineTo(17.0f)
        path2.curveTo(17.552f, 22.0f, 18.0f, 22.448f, 18.0f, 23.0f)
        path2.curveTo(18.0f, 23.552f, 17.552f, 24.0f, 17.0f, 24.0f)
        path2.horizontalLineTo(15.0f)
        path2.curveTo(14.448f, 24.0f, 14.0f, 23.552f, 14.0f, 23.0f)
        path2.close()
        // The bar is added after the body, so it paints on top inside the body's cleared area.
        // Both fills repeat one colour value.
        builder.addPath(path2.nodes, fillType2, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getMobileIcon(iconSet: IconSet): ImageVector {
        // The first read triggers buildMobileIcon, and later reads return the stored vector.
        return lazyIcon.value
    }

}

/**
 * Each read goes through getMobileIcon to the vector held by lazyIcon.
 */
val IconSet.Mobile: ImageVector
    get() = MobileIcon.getMobileIcon(this)
