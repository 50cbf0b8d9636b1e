/*
 * Builds a 32 by 32 glyph as an ImageVector showing two stacks of flat discs: a taller right stack
 * around x 20.5 and a shorter left stack around x 8.5. Each stack has a top disc drawn as an
 * even-odd ring with an open middle, followed by crescent bands for the discs below. All eight
 * paths repeat one colour value. A synchronized lazy field runs buildPartnersIcon at most once,
 * and getPartnersIcon and the IconSet extension property read it.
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

object PartnersIcon {
    @JvmField
    val partnersIconLazy: Lazy<ImageVector> = lazy { PartnersIcon.buildPartnersIcon() }

    @JvmStatic
    fun buildPartnersIcon(): ImageVector {
        // Builds a new vector on each call. The 32-unit viewport matches the 32 dp default size.
        val builder = ImageVector.Builder("Partners", Dp(32.0f), Dp(32.0f), 32.0f, 32.0f)
        val fill = SolidColor(Color(4278190080L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        // This path and path3 pass PathFillType.EvenOdd, and the other six pass PathFillType.NonZero. The two EvenOdd
        // paths are the only ones with a second, inner subpath, so keep that pairing when
        // reshaping.
        val fillType = PathFillType.EvenOdd
        val path = PathBuilder()
        // The top of the right stack is an outer contour 13 wide (x 14..27) and 5.1 tall (y
        // 5.4..10.5). It joins an upper half-ellipse centred at y 7.9 to a lower half centred at y
        // 8.0.
        path.moveTo(14.0f, 7.9f)
        path.curveTo(14.0f, 7.917f, 14.0f, 7.933f, 14.001f, 7.95f)
        path.curveTo(14.0f, 7.967f, 14.0f, 7.983f, 14.0f, 8.0f)
        path.curveTo(14.0f, 9.381f, 16.91f, 10.5f, 20.5f, 10.5f)
        path.curveTo(24.09f, 10.5f, 27.0f, 9.381f, 27.0f, 8.0f)
        path.curveTo(27.0f, 7.983f, 27.0f, 7.967f, 26.999f, 7.95f)
        path.curveTo(27.0f, 7.933f, 27.0f, 7.917f, 27.0f, 7.9f)
        path.curveTo(27.0f, 6.519f, 24.09f, 5.4f, 20.5f, 5.4f)
        path.curveTo(16.91f, 5.4f, 14.0f, 6.519f, 14.0f, 7.9f)
        path.close()
        // The inner lens spans x 16.432..24.568, y 7.4..8.5. The point (20.5, 8) lies inside both
        // contours, crosses two edges and stays clear, so the top face reads as a ring.
        path.moveTo(20.5f, 7.4f)
        path.curveTo(22.04f, 7.4f, 23.454f, 7.606f, 24.568f, 7.95f)
        path.curveTo(23.454f, 8.294f, 22.04f, 8.5f, 20.5f, 8.5f)
        path.curveTo(18.96f, 8.5f, 17.546f, 8.294f, 16.432f, 7.95f)
        path.curveTo(17.546f, 7.606f, 18.96f, 7.4f, 20.5f, 7.4f)
        path.close()
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        val fill2 = SolidColor(Color(4278190080L))
        val strokeCap2 = StrokeCap.Butt
        val strokeJoin2 = StrokeJoin.Miter
        val fillType2 = PathFillType.NonZero
        val path2 = PathBuilder()
        // Right-column bands repeat every 4 units in y: this one spans y 11.0..14.5, path8
        // 15.0..18.5, path7 19.0..22.5 and path6 23.0..26.5. The 0.5 gaps mean no two bands share
        // a y range.
        path2.moveTo(20.5f, 12.5f)
        // Each band is a crescent. Its upper edge is a shallow arc from x 14.541 to 26.459 that
        // dips to y 12.5 in the middle; its lower edge is a half-ellipse reaching y 14.5. The
        // arc's low point sits 2 units under the top disc's bottom at y 10.5, which leaves a
        // visible gap.
        path2.curveTo(23.165f, 12.5f, 25.456f, 11.883f, 26.459f, 11.0f)
        path2.curveTo(26.807f, 11.306f, 27.0f, 11.644f, 27.0f, 12.0f)
        path2.curveTo(27.0f, 13.381f, 24.09f, 14.5f, 20.5f, 14.5f)
        path2.curveTo(16.91f, 14.5f, 14.0f, 13.381f, 14.0f, 12.0f)
        path2.curveTo(14.0f, 11.644f, 14.193f, 11.306f, 14.541f, 11.0f)
        path2.curveTo(15.544f, 11.883f, 17.835f, 12.5f, 20.5f, 12.5f)
        path2.close()
        // Fill only, as for every path here: a null stroke with width 0 makes the Butt, Miter and
        // 4.0 values unused in drawing.
        builder.addPath(path2.nodes, fillType2, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f)
        val fill3 = SolidColor(Color(4278190080L))
        val strokeCap3 = StrokeCap.Butt
        val strokeJoin3 = StrokeJoin.Miter
        val fillType3 = PathFillType.EvenOdd
        val path3 = PathBuilder()
        // The top of the left stack is 9 wide (x 4..13) around x 8.5 and spans y 10.3..15.5. It is
        // built like the right stack's top, from half-ellipses centred at y 12.8 and 13.0.
        path3.moveTo(12.997f, 12.9f)
        path3.curveTo(12.999f, 12.867f, 13.0f, 12.833f, 13.0f, 12.8f)
        path3.curveTo(13.0f, 11.419f, 10.985f, 10.3f, 8.5f, 10.3f)
        path3.curveTo(6.015f, 10.3f, 4.0f, 11.419f, 4.0f, 12.8f)
        path3.curveTo(4.0f, 12.833f, 4.001f, 12.867f, 4.004f, 12.9f)
        path3.curveTo(4.001f, 12.933f, 4.0f, 12.967f, 4.0f, 13.0f)
        path3.curveTo(4.0f, 14.381f, 6.015f, 15.5f, 8.5f, 15.5f)
        path3.curveTo(10.985f, 15.5f, 13.0f, 14.381f, 13.0f, 13.0f)
        path3.curveTo(13.0f, 12.967f, 12.999f, 12.933f, 12.997f, 12.9f)
        path3.close()
        // This inner lens spans x 5.575..11.425, y 12.3..13.5 and is cleared by even-odd just like
        // the right stack's centre.
        path3.moveTo(11.425f, 12.9f)
        path3.curveTo(10.638f, 12.526f, 9.617f, 12.3f, 8.5f, 12.3f)
        path3.curveTo(7.383f, 12.3f, 6.362f, 12.526f, 5.575f, 12.9f)
        path3.curveTo(6.362f, 13.274f, 7.383f, 13.5f, 8.5f, 13.5f)
        path3.curveTo(9.617f, 13.5f, 10.638f, 13.274f, 11.425f, 12.9f)
        path3.close()
        builder.addPath(path3.nodes, fillType3, "", fill3, 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f)
        val fill4 = SolidColor(Color(4278190080L))
        val strokeCap4 = StrokeCap.Butt
        val strokeJoin4 = StrokeJoin.Miter
        val fillType4 = PathFillType.NonZero
        val path4 = PathBuilder()
        // Left-column bands also repeat every 4 units: this one spans y 15.5..19.0, and path5
        // spans 19.5..23.0.
        path4.moveTo(12.626f, 15.5f)
        // The left bands are 9 wide, not 13: their ends sit at x 4.374 and 12.626. The upper arc
        // dips from y 15.5 to 17 at x 8.5, which is 1.5 below the top disc's lowest point at y
        // 15.5.
        path4.curveTo(11.931f, 16.383f, 10.345f, 17.0f, 8.5f, 17.0f)
        path4.curveTo(6.655f, 17.0f, 5.069f, 16.383f, 4.374f, 15.5f)
        path4.curveTo(4.134f, 15.806f, 4.0f, 16.144f, 4.0f, 16.5f)
        path4.curveTo(4.0f, 17.881f, 6.015f, 19.0f, 8.5f, 19.0f)
        path4.curveTo(10.985f, 19.0f, 13.0f, 17.881f, 13.0f, 16.5f)
        path4.curveTo(13.0f, 16.144f, 12.866f, 15.806f, 12.626f, 15.5f)
        path4.close()
        builder.addPath(path4.nodes, fillType4, "", fill4, 1.0f, null, 1.0f, 0.0f, strokeCap4, strokeJoin4, 4.0f)
        val fill5 = SolidColor(Color(4278190080L))
        val strokeCap5 = StrokeCap.Butt
        val strokeJoin5 = StrokeJoin.Miter
        val fillType5 = PathFillType.NonZero
        val path5 = PathBuilder()
        // Same shape as path4, shifted down 4 units, so its start point (12.626, 15.5) becomes
        // (12.626, 19.5).
        path5.moveTo(12.626f, 19.5f)
        path5.curveTo(11.931f, 20.383f, 10.345f, 21.0f, 8.5f, 21.0f)
        path5.curveTo(6.655f, 21.0f, 5.069f, 20.383f, 4.374f, 19.5f)
        path5.curveTo(4.134f, 19.806f, 4.0f, 20.144f, 4.0f, 20.5f)
        path5.curveTo(4.0f, 21.881f, 6.015f, 23.0f, 8.5f, 23.0f)
        path5.curveTo(10.985f, 23.0f, 13.0f, 21.881f, 13.0f, 20.5f)
        path5.curveTo(13.0f, 20.144f, 12.866f, 19.806f, 12.626f, 19.5f)
        path5.close()
        builder.addPath(path5.nodes, fillType5, "", fill5, 1.0f, null, 1.0f, 0.0f, strokeCap5, strokeJoin5, 4.0f)
        val fill6 = SolidColor(Color(4278190080L))
        val strokeCap6 = StrokeCap.Butt
        val strokeJoin6 = StrokeJoin.Miter
        val fillType6 = PathFillType.NonZero
        val path6 = PathBuilder()
        // This band is added before path7 and path8 even though it sits lower. Because the bands
        // share no y range, changing the order does not change what is drawn.
        path6.moveTo(26.459f, 23.0f)
        // This band is traced from its right end leftward along the upper arc. path2 and path7
        // instead start at the arc's middle, 1.5 below their top, and run rightward. Under
        // NonZero, a single closed contour fills the same area in either direction.
        path6.curveTo(25.456f, 23.883f, 23.165f, 24.5f, 20.5f, 24.5f)
        path6.curveTo(17.835f, 24.5f, 15.544f, 23.883f, 14.541f, 23.0f)
        path6.curveTo(14.193f, 23.306f, 14.0f, 23.644f, 14.0f, 24.0f)
        path6.curveTo(14.0f, 25.381f, 16.91f, 26.5f, 20.5f, 26.5f)
        path6.curveTo(24.09f, 26.5f, 27.0f, 25.381f, 27.0f, 24.0f)
        path6.curveTo(27.0f, 23.644f, 26.807f, 23.306f, 26.459f, 23.0f)
        path6.close()
        builder.addPath(path6.nodes, fillType6, "", fill6, 1.0f, null, 1.0f, 0.0f, strokeCap6, strokeJoin6, 4.0f)
        val fill7 = SolidColor(Color(4278190080L))
        val strokeCap7 = StrokeCap.Butt
        val strokeJoin7 = StrokeJoin.Miter
        val fillType7 = PathFillType.NonZero
        val path7 = PathBuilder()
        // The band at y 19.0..22.5 is path2 shifted down 8 units, so the start point (20.5, 12.5)
        // becomes (20.5, 20.5).
        path7.moveTo(20.5f, 20.5f)
        path7.curveTo(23.165f, 20.5f, 25.456f, 19.883f, 26.459f, 19.0f)
        path7.curveTo(26.807f, 19.306f, 27.0f, 19.644f, 27.0f, 20.0f)
        path7.curveTo(27.0f, 21.381f, 24.09f, 22.5f, 20.5f, 22.5f)
        path7.curveTo(16.91f, 22.5f, 14.0f, 21.381f, 14.0f, 20.0f)
        path7.curveTo(14.0f, 19.644f, 14.193f, 19.306f, 14.541f, 19.0f)
        path7.curveTo(15.544f, 19.883f, 17.835f, 20.5f, 20.5f, 20.5f)
        path7.close()
        builder.addPath(path7.nodes, fillType7, "", fill7, 1.0f, null, 1.0f, 0.0f, strokeCap7, strokeJoin7, 4.0f)
        val fill8 = SolidColor(Color(4278190080L))
        val strokeCap8 = StrokeCap.Butt
        val strokeJoin8 = StrokeJoin.Miter
        val fillType8 = PathFillType.NonZero
        val path8 = PathBuilder()
        // The band at y 15.0..18.5 has the same shape and tracing direction as path6, moved up 8
        // units.
        path8.moveTo(26.459f, 15.0f)
        path8.curveTo(25.456f, 15.883f, 23.165f, 16.5f, 20.5f, 16.5f)
        path8.curveTo(17.835f, 16.5f, 15.544f, 15.883f, 14.541f, 15.0f)
        path8.curveTo(14.193f, 15.306f, 14.0f, 15.644f, 14.0f, 16.0f)
        path8.curveTo(14.0f, 17.381f, 16.91f, 18.5f, 20.5f, 18.5f)
        path8.curveTo(24.09f, 18.5f, 27.0f, 17.381f, 27.0f, 16.0f)
        path8.curveTo(27.0f, 15.644f, 26.807f, 15.306f, 26.459f, 15.0f)
        path8.close()
        builder.addPath(path8.nodes, fillType8, "", fill8, 1.0f, null, 1.0f, 0.0f, strokeCap8, strokeJoin8, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getPartnersIcon(iconSet: IconSet): ImageVector {
        // The first read runs buildPartnersIcon, and later reads return the stored vector.
        return partnersIconLazy.value
    }
}

/**
 * Each read goes through getPartnersIcon to the vector held by partnersIconLazy.
 */
val IconSet.Partners: ImageVector
    get() = PartnersIcon.getPartnersIcon(this)
