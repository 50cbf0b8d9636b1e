/*
 * Builds a 24 by 24 vector of three round marks and shares one instance through an IconSet
 * extension property. The property calls getDotsVerticalMoreIcon, which reads the lazy field. The
 * first read runs buildDotsVerticalMoreIcon, and later reads return that stored vector. A direct
 * call to the builder returns a new vector and leaves the cache unchanged.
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
 * Three marks on x=12, stacked 6 units apart with centres at y 6, 12 and 18, all in a single path
 * with one set of paint values.
 */
object DotsVerticalMoreIcon {
    /**
     * Unlike the other icons here that hold a lazy value, this one uses lazy with
     * LazyThreadSafetyMode.NONE instead of the synchronized lazy.
     */
    @JvmField
    val dotsVerticalMoreIconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { DotsVerticalMoreIcon.buildDotsVerticalMoreIcon() }

    /**
     * The marks are added bottom, middle, then top. With radius 2 and centres 6 apart,
     * neighbouring marks leave a 2-unit gap.
     */
    @JvmStatic
    fun buildDotsVerticalMoreIcon(): ImageVector {
        // The dp size equals the viewport size, so one path unit is one dp.
        val builder = ImageVector.Builder("DotsVerticalMore", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        val fill = SolidColor(Color(4278190080L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        // The three subpaths are separate and never overlap, so EvenOdd would fill the same area.
        val fillType = PathFillType.NonZero
        val path = PathBuilder()
        // Each subpath passes through eight points 2 units from its centre. For the centre
        // (12,18): (12,16), (13.414,16.586), (14,18) and so on, since 1.414² + 1.414² ≈ 4.
        path.moveTo(12.0f, 16.0f)
        // Each curve covers an eighth of the circle. Its control points sit 0.53 along the
        // tangent, from 4/3 × tan(11.25°) × 2 ≈ 0.53, e.g. 12 + 0.53 = 12.53.
        path.curveTo(12.53f, 16.0f, 13.039f, 16.211f, 13.414f, 16.586f)
        path.curveTo(13.789f, 16.961f, 14.0f, 17.47f, 14.0f, 18.0f)
        path.curveTo(14.0f, 18.53f, 13.789f, 19.039f, 13.414f, 19.414f)
        path.curveTo(13.039f, 19.789f, 12.53f, 20.0f, 12.0f, 20.0f)
        path.curveTo(11.47f, 20.0f, 10.961f, 19.789f, 10.586f, 19.414f)
        path.curveTo(10.211f, 19.039f, 10.0f, 18.53f, 10.0f, 18.0f)
        path.curveTo(10.0f, 17.47f, 10.211f, 16.961f, 10.586f, 16.586f)
        path.curveTo(10.961f, 16.211f, 11.47f, 16.0f, 12.0f, 16.0f)
        path.close()
        // These are the lower mark's points with every y moved up by 6, e.g. 16.586 becomes
        // 10.586.
        path.moveTo(12.0f, 10.0f)
        path.curveTo(12.53f, 10.0f, 13.039f, 10.211f, 13.414f, 10.586f)
        path.curveTo(13.789f, 10.961f, 14.0f, 11.47f, 14.0f, 12.0f)
        path.curveTo(14.0f, 12.53f, 13.789f, 13.039f, 13.414f, 13.414f)
        path.curveTo(13.039f, 13.789f, 12.53f, 14.0f, 12.0f, 14.0f)
        path.curveTo(11.47f, 14.0f, 10.961f, 13.789f, 10.586f, 13.414f)
        path.curveTo(10.211f, 13.039f, 10.0f, 12.53f, 10.0f, 12.0f)
        path.curveTo(10.0f, 11.47f, 10.211f, 10.961f, 10.586f, 10.586f)
        path.curveTo(10.961f, 10.211f, 11.47f, 10.0f, 12.0f, 10.0f)
        path.close()
        // The y values move up by another 6, so the centre is at y 6.
        path.moveTo(12.0f, 4.0f)
        path.curveTo(12.53f, 4.0f, 13.039f, 4.211f, 13.414f, 4.586f)
        path.curveTo(13.789f, 4.961f, 14.0f, 5.47f, 14.0f, 6.0f)
        path.curveTo(14.0f, 6.53f, 13.789f, 7.039f, 13.414f, 7.414f)
        path.curveTo(13.039f, 7.789f, 12.53f, 8.0f, 12.0f, 8.0f)
        path.curveTo(11.47f, 8.0f, 10.961f, 7.789f, 10.586f, 7.414f)
        path.curveTo(10.211f, 7.039f, 10.0f, 6.53f, 10.0f, 6.0f)
        path.curveTo(10.0f, 5.47f, 10.211f, 4.961f, 10.586f, 4.586f)
        path.curveTo(10.961f, 4.211f, 11.47f, 4.0f, 12.0f, 4.0f)
        path.close()
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getDotsVerticalMoreIcon(iconSet: IconSet): ImageVector {
        // The iconSet argument is not read, so every IconSet gets the same vector.
        return dotsVerticalMoreIconLazy.value
    }
}

val IconSet.DotsVerticalMore: ImageVector
    get() = DotsVerticalMoreIcon.getDotsVerticalMoreIcon(this)
