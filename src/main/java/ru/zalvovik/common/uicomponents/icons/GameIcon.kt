/*
 * Draws a 32 by 32 icon from four filled shapes: two short slanted pills on the right, a plus sign
 * centred on (10,16), and a wide outlined shape with a hollow middle. gameIconLazy runs
 * createGameIcon on first access and then holds the result. getGameIcon and the IconSet extension
 * property both read that held value.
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

object GameIcon {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still run createGameIcon
     * only once, and all of them see the same vector.
     */
    @JvmField
    val gameIconLazy: Lazy<ImageVector> = lazy { createGameIcon() }
    /**
     * Builds a new icon on every call; the shared copy comes from getGameIcon. All four groups use
     * the same fill value and stroke settings, and only the fourth differs, in its fill type.
     */
    @JvmStatic
    fun createGameIcon(): ImageVector {
        val size = 32.0f
        // The Dp sizes and the raw 32.0 values are equal, so coordinates map one to one. Every
        // point below stays between about 2.7 and 29.3, inside that 32 square.
        val builder = ImageVector.Builder("Game", Dp(size), Dp(size), 32.0f, 32.0f)
        val fill = SolidColor(Color(4278190080L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        val fillType = PathFillType.NonZero
        val path = PathBuilder()
        // Upper pill: its straight sides run from (19,13.764) to (21.211,12.658) and from
        // (22.106,14.447) to (19.894,15.553), joined by rounded ends.
        path.moveTo(18.553f, 15.106f)
        path.curveTo(18.306f, 14.611f, 18.506f, 14.011f, 19.0f, 13.764f)
        path.lineTo(21.211f, 12.658f)
        path.curveTo(21.705f, 12.411f, 22.306f, 12.611f, 22.553f, 13.106f)
        path.curveTo(22.8f, 13.599f, 22.6f, 14.2f, 22.106f, 14.447f)
        path.lineTo(19.894f, 15.553f)
        path.curveTo(19.4f, 15.8f, 18.8f, 15.599f, 18.553f, 15.106f)
        path.close()
        // A null stroke with width 0 means only the fill paints, so the cap, join and miter 4
        // settings do not show.
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        val fill2 = SolidColor(Color(4278190080L))
        val strokeCap2 = StrokeCap.Butt
        val strokeJoin2 = StrokeJoin.Miter
        val fillType2 = PathFillType.NonZero
        val path2 = PathBuilder()
        // Lower pill: the upper one moved by (1,3); for example, (21.211,12.658) becomes
        // (22.211,15.658).
        path2.moveTo(20.0f, 16.764f)
        path2.curveTo(19.506f, 17.011f, 19.306f, 17.611f, 19.553f, 18.105f)
        path2.curveTo(19.8f, 18.599f, 20.4f, 18.8f, 20.894f, 18.553f)
        path2.lineTo(23.106f, 17.447f)
        path2.curveTo(23.6f, 17.2f, 23.8f, 16.599f, 23.553f, 16.105f)
        path2.curveTo(23.306f, 15.611f, 22.705f, 15.411f, 22.211f, 15.658f)
        path2.lineTo(20.0f, 16.764f)
        path2.close()
        builder.addPath(path2.nodes, fillType2, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f)
        val fill3 = SolidColor(Color(4278190080L))
        val strokeCap3 = StrokeCap.Butt
        val strokeJoin3 = StrokeJoin.Miter
        val fillType3 = PathFillType.NonZero
        val path3 = PathBuilder()
        // Plus sign: the horizontal arm spans x 7 to 13 and y 15 to 17, and the vertical arm spans
        // x 9 to 11 and y 13 to 19. Each arm tip is rounded with radius 1, while the inner corners
        // such as (9,15) stay square.
        path3.moveTo(7.0f, 16.0f)
        path3.curveTo(7.0f, 15.448f, 7.448f, 15.0f, 8.0f, 15.0f)
        path3.horizontalLineTo(9.0f)
        path3.verticalLineTo(14.0f)
        path3.curveTo(9.0f, 13.448f, 9.448f, 13.0f, 10.0f, 13.0f)
        path3.curveTo(10.552f, 13.0f, 11.0f, 13.448f, 11.0f, 14.0f)
        path3.verticalLineTo(15.0f)
        path3.horizontalLineTo(12.0f)
        path3.curveTo(12.552f, 15.0f, 13.0f, 15.448f, 13.0f, 16.0f)
        path3.curveTo(13.0f, 16.552f, 12.552f, 17.0f, 12.0f, 17.0f)
        path3.horizontalLineTo(11.0f)
        path3.verticalLineTo(18.0f)
        path3.curveTo(11.0f, 18.552f, 10.552f, 19.0f, 10.0f, 19.0f)
        path3.curveTo(9.448f, 19.0f, 9.0f, 18.552f, 9.0f, 18.0f)
        path3.verticalLineTo(17.0f)
        path3.horizontalLineTo(8.0f)
        path3.curveTo(7.448f, 17.0f, 7.0f, 16.552f, 7.0f, 16.0f)
        path3.close()
        builder.addPath(path3.nodes, fillType3, "", fill3, 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f)
        val fill4 = SolidColor(Color(4278190080L))
        val strokeCap4 = StrokeCap.Butt
        val strokeJoin4 = StrokeJoin.Miter
        // This is the only group using PathFillType.EvenOdd instead of PathFillType.NonZero. It holds two closed contours,
        // the second lying inside the first.
        val fillType4 = PathFillType.EvenOdd
        val path4 = PathBuilder()
        // The outer contour starts at (28.857,20.278) on the right. It runs along the bottom past
        // a centre notch at about y 21.14, rounds the left end, and crosses the top, where it dips
        // to y 8.555 near x 16. It then comes back down the right side.
        path4.moveTo(28.857f, 20.278f)
        path4.curveTo(28.498f, 22.271f, 27.342f, 24.256f, 25.122f, 24.797f)
        path4.curveTo(21.592f, 25.657f, 19.457f, 23.284f, 18.683f, 22.392f)
        path4.curveTo(18.312f, 21.965f, 18.021f, 21.599f, 17.809f, 21.32f)
        path4.curveTo(17.482f, 21.23f, 17.021f, 21.141f, 16.501f, 21.141f)
        path4.curveTo(16.411f, 21.141f, 16.323f, 21.14f, 16.239f, 21.138f)
        path4.curveTo(16.015f, 21.154f, 15.769f, 21.163f, 15.499f, 21.163f)
        path4.curveTo(14.979f, 21.163f, 14.518f, 21.252f, 14.191f, 21.342f)
        path4.curveTo(13.979f, 21.62f, 13.688f, 21.987f, 13.317f, 22.414f)
        path4.curveTo(12.543f, 23.306f, 10.408f, 25.679f, 6.878f, 24.819f)
        path4.curveTo(4.658f, 24.278f, 3.502f, 22.293f, 3.143f, 20.299f)
        path4.curveTo(2.777f, 18.264f, 3.112f, 15.807f, 4.157f, 13.292f)
        path4.curveTo(6.309f, 8.113f, 10.05f, 6.634f, 12.634f, 7.101f)
        path4.curveTo(13.37f, 7.234f, 13.982f, 7.497f, 14.478f, 7.825f)
        path4.curveTo(14.628f, 7.924f, 14.781f, 8.033f, 14.904f, 8.119f)
        path4.lineTo(14.979f, 8.172f)
        path4.curveTo(15.126f, 8.276f, 15.236f, 8.352f, 15.336f, 8.413f)
        path4.curveTo(15.459f, 8.488f, 15.523f, 8.514f, 15.541f, 8.52f)
        path4.curveTo(15.647f, 8.532f, 15.739f, 8.542f, 15.814f, 8.548f)
        path4.curveTo(15.854f, 8.551f, 15.883f, 8.553f, 15.904f, 8.554f)
        // This flat stretch, from x 15.92 to 16.282 at y 8.555, is the low point between the two
        // upper bumps.
        path4.lineTo(15.92f, 8.555f)
        path4.lineTo(16.282f, 8.555f)
        path4.curveTo(16.369f, 8.548f, 16.454f, 8.54f, 16.536f, 8.531f)
        path4.curveTo(16.554f, 8.521f, 16.58f, 8.505f, 16.616f, 8.481f)
        path4.curveTo(16.689f, 8.432f, 16.774f, 8.369f, 16.896f, 8.273f)
        path4.lineTo(16.976f, 8.211f)
        path4.curveTo(17.076f, 8.132f, 17.204f, 8.032f, 17.324f, 7.943f)
        path4.curveTo(17.848f, 7.553f, 18.525f, 7.231f, 19.366f, 7.079f)
        path4.curveTo(21.95f, 6.612f, 25.691f, 8.091f, 27.843f, 13.27f)
        path4.curveTo(28.888f, 15.785f, 29.223f, 18.243f, 28.857f, 20.278f)
        path4.close()
        // Points inside this inner contour cross two boundaries, so under EvenOdd they stay
        // unfilled and only the band between the contours paints. The band's top sits 2 below the
        // outer top, at y 10.555 against 8.555.
        path4.moveTo(16.351f, 10.555f)
        path4.lineTo(15.912f, 10.555f)
        path4.curveTo(15.779f, 10.555f, 15.546f, 10.534f, 15.293f, 10.505f)
        path4.curveTo(14.722f, 10.441f, 14.222f, 10.087f, 13.738f, 9.745f)
        path4.curveTo(13.616f, 9.659f, 13.495f, 9.573f, 13.374f, 9.493f)
        path4.curveTo(13.103f, 9.313f, 12.745f, 9.153f, 12.278f, 9.069f)
        path4.curveTo(10.81f, 8.803f, 7.875f, 9.557f, 6.004f, 14.059f)
        path4.curveTo(4.133f, 18.562f, 5.046f, 22.314f, 7.351f, 22.875f)
        path4.curveTo(9.656f, 23.437f, 11.058f, 21.966f, 11.807f, 21.103f)
        path4.curveTo(12.15f, 20.708f, 12.416f, 20.373f, 12.603f, 20.125f)
        path4.curveTo(12.83f, 19.826f, 13.119f, 19.575f, 13.478f, 19.466f)
        path4.curveTo(13.937f, 19.326f, 14.655f, 19.163f, 15.499f, 19.163f)
        path4.curveTo(15.769f, 19.163f, 15.997f, 19.152f, 16.188f, 19.136f)
        // At the centre, the inner lower edge lies at y 19.141, 2 above the outer edge's 21.141,
        // so the band is 2 thick there as well.
        path4.curveTo(16.286f, 19.139f, 16.39f, 19.141f, 16.501f, 19.141f)
        path4.curveTo(17.345f, 19.141f, 18.063f, 19.305f, 18.522f, 19.444f)
        path4.curveTo(18.881f, 19.553f, 19.17f, 19.804f, 19.397f, 20.103f)
        path4.curveTo(19.584f, 20.351f, 19.851f, 20.686f, 20.193f, 21.081f)
        path4.curveTo(20.942f, 21.944f, 22.344f, 23.415f, 24.649f, 22.854f)
        path4.curveTo(26.954f, 22.292f, 27.867f, 18.54f, 25.996f, 14.038f)
        path4.curveTo(24.125f, 9.535f, 21.19f, 8.781f, 19.722f, 9.047f)
        path4.curveTo(19.19f, 9.143f, 18.799f, 9.338f, 18.517f, 9.548f)
        path4.curveTo(18.42f, 9.619f, 18.325f, 9.694f, 18.228f, 9.77f)
        path4.curveTo(17.804f, 10.103f, 17.369f, 10.445f, 16.846f, 10.508f)
        path4.curveTo(16.707f, 10.525f, 16.557f, 10.54f, 16.4f, 10.552f)
        path4.lineTo(16.351f, 10.555f)
        path4.close()
        builder.addPath(path4.nodes, fillType4, "", fill4, 1.0f, null, 1.0f, 0.0f, strokeCap4, strokeJoin4, 4.0f)
        return builder.build()
    }
    @JvmStatic
    fun getGameIcon(getGameIcon: IconSet): ImageVector {
        // getGameIcon never calls createGameIcon directly, so every call returns the one instance
        // held by gameIconLazy.
        return gameIconLazy.value
    }
}

val IconSet.Game: ImageVector
    get() = GameIcon.getGameIcon(this)
