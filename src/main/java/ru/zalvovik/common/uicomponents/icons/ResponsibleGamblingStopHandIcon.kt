/*
 * Builds a 32-by-32 vector icon of a hand outline above a rounded bar outline. It is created once
 * through a lazy holder and shared by every reader of IconSet.ResponsibleGamblingStopHand. The
 * extension property calls getIcon, which reads the lazy value; the first read runs createIcon.
 * Unlike the single-path icons, createIcon adds two separate paths to one builder, first the hand
 * and then the bar. Both use the same fill colour and the even-odd rule, so each shape's inner
 * contour becomes its hole.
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

object ResponsibleGamblingStopHandIcon {

    /**
     * Lazy with the default synchronized mode: the first read of value runs createIcon, and every
     * later read returns that same vector.
     */
    @JvmField
    val icon: Lazy<ImageVector> = lazy { createIcon() }

    /**
     * Returns the shared vector whatever IconSet is passed.
     */
    @JvmStatic
    fun getIcon(source: IconSet): ImageVector {
        return icon.value
    }

    /**
     * A direct call bypasses the holder and allocates a new vector with both paths each time.
     */
    @JvmStatic
    fun createIcon(): ImageVector {
        val size = 32.0f
        // 224: tint colour, blend mode and auto-mirror take their defaults
        val builder = ImageVector.Builder("ResponsibleGamblingStopHand", Dp(size), Dp(size), 32.0f, 32.0f)

        // Path for the hand. Its contours span y from about 4 to 22, and the bar starts at y 23,
        // leaving a 1-unit gap. The two paths never overlap, so the order they are added in does
        // not change the image.
        val path = PathBuilder()
        // Outer outline of the hand. Its lowest edge runs along y 22, its highest point is at y 4,
        // and the bulge to the right reaches about x 26.
        path.moveTo(19.511f, 6.501f)
        path.horizontalLineTo(19.512f)
        path.curveTo(20.16f, 6.501f, 20.793f, 6.751f, 21.264f, 7.251f)
        path.curveTo(21.670f, 7.683f, 21.833f, 8.171f, 21.906f, 8.475f)
        path.curveTo(22.043f, 9.038f, 22.028f, 9.657f, 22.014f, 10.039f)
        path.lineTo(22.014f, 12.334f)
        path.lineTo(22.118f, 12.270f)
        path.curveTo(22.434f, 12.074f, 22.799f, 11.970f, 23.171f, 11.970f)
        path.curveTo(23.427f, 11.970f, 23.789f, 11.997f, 24.177f, 12.120f)
        path.curveTo(24.563f, 12.243f, 25.115f, 12.509f, 25.526f, 13.084f)
        path.curveTo(26.440f, 14.365f, 25.827f, 15.775f, 25.372f, 16.530f)
        path.curveTo(24.529f, 17.932f, 22.941f, 19.257f, 21.534f, 20.183f)
        path.curveTo(20.799f, 20.667f, 20.031f, 21.096f, 19.311f, 21.413f)
        path.curveTo(18.657f, 21.700f, 17.816f, 21.999f, 17.010f, 21.999f)
        path.lineTo(13.006f, 21.999f)
        path.curveTo(9.846f, 21.999f, 7.983f, 18.802f, 7.999f, 15.403f)
        path.lineTo(7.999f, 11.500f)
        path.lineTo(7.999f, 11.395f)
        path.curveTo(7.998f, 11.007f, 7.996f, 10.393f, 8.121f, 9.891f)
        path.curveTo(8.201f, 9.568f, 8.389f, 9.037f, 8.881f, 8.600f)
        path.curveTo(9.413f, 8.127f, 10.029f, 8.001f, 10.500f, 8.001f)
        path.curveTo(10.659f, 8.001f, 10.832f, 8.015f, 11.011f, 8.049f)
        path.curveTo(11.045f, 7.728f, 11.125f, 7.278f, 11.344f, 6.845f)
        path.curveTo(11.489f, 6.562f, 11.730f, 6.211f, 12.128f, 5.931f)
        path.curveTo(12.547f, 5.637f, 13.028f, 5.501f, 13.500f, 5.501f)
        path.curveTo(13.750f, 5.501f, 13.982f, 5.531f, 14.198f, 5.584f)
        path.curveTo(14.273f, 5.390f, 14.377f, 5.186f, 14.523f, 4.989f)
        path.curveTo(15.021f, 4.310f, 15.771f, 4.001f, 16.509f, 4.001f)
        path.curveTo(17.359f, 4.001f, 18.070f, 4.427f, 18.494f, 5.058f)
        path.curveTo(18.827f, 5.554f, 18.920f, 6.080f, 18.958f, 6.363f)
        path.curveTo(18.966f, 6.425f, 18.972f, 6.489f, 18.978f, 6.555f)
        path.curveTo(19.168f, 6.516f, 19.348f, 6.501f, 19.511f, 6.501f)
        path.close()
        // Inner outline, roughly 2 units inside the outer one. Between the fingers it leaves
        // filled walls 2 units wide, and each wall ends in a semicircle of radius 1, such as the
        // one from (19, 13) through (18, 14) to (17, 13).
        path.moveTo(20.013f, 13.573f)
        path.lineTo(20.013f, 10.0f)
        path.curveTo(20.044f, 9.190f, 20.013f, 8.5f, 19.512f, 8.5f)
        path.curveTo(19.416f, 8.5f, 19.338f, 8.517f, 19.274f, 8.553f)
        path.curveTo(19.004f, 8.703f, 19.0f, 9.172f, 19.0f, 9.961f)
        path.lineTo(19.0f, 13.0f)
        path.curveTo(19.0f, 13.552f, 18.552f, 14.0f, 18.0f, 14.0f)
        path.curveTo(17.448f, 14.0f, 17.0f, 13.552f, 17.0f, 13.0f)
        path.lineTo(17.0f, 7.0f)
        path.curveTo(17.0f, 6.99f, 17.0f, 6.979f, 17.0f, 6.969f)
        path.curveTo(16.980f, 6.411f, 16.884f, 6.0f, 16.509f, 6.0f)
        path.curveTo(16.108f, 6.0f, 16.0f, 6.331f, 15.981f, 6.803f)
        path.curveTo(15.993f, 6.867f, 16.0f, 6.932f, 16.0f, 7.0f)
        path.lineTo(16.0f, 13.0f)
        path.curveTo(16.0f, 13.552f, 15.552f, 14.0f, 15.0f, 14.0f)
        path.curveTo(14.448f, 14.0f, 14.0f, 13.552f, 14.0f, 13.0f)
        path.verticalLineTo(7.657f)
        path.lineTo(13.992f, 7.652f)
        path.curveTo(13.849f, 7.555f, 13.686f, 7.5f, 13.5f, 7.5f)
        path.curveTo(13.063f, 7.5f, 12.978f, 8.094f, 12.976f, 8.783f)
        path.curveTo(12.992f, 8.853f, 13.0f, 8.925f, 13.0f, 9.0f)
        path.verticalLineTo(9.716f)
        path.curveTo(13.003f, 9.814f, 13.005f, 9.909f, 13.005f, 10.0f)
        path.curveTo(13.004f, 10.015f, 13.002f, 10.030f, 13.0f, 10.045f)
        path.lineTo(13.0f, 14.0f)
        path.curveTo(13.0f, 14.552f, 12.552f, 15.0f, 12.0f, 15.0f)
        path.curveTo(11.448f, 15.0f, 11.0f, 14.552f, 11.0f, 14.0f)
        path.lineTo(11.0f, 10.995f)
        path.curveTo(10.999f, 10.942f, 10.999f, 10.887f, 11.0f, 10.831f)
        path.curveTo(11.0f, 10.821f, 11.0f, 10.811f, 11.0f, 10.8f)
        path.verticalLineTo(10.693f)
        path.curveTo(10.997f, 10.338f, 10.947f, 10.0f, 10.500f, 10.0f)
        path.curveTo(10.087f, 10.0f, 10.015f, 10.340f, 10.003f, 11.020f)
        path.curveTo(10.0f, 11.163f, 10.0f, 11.322f, 10.0f, 11.495f)
        path.lineTo(10.0f, 15.409f)
        path.curveTo(9.985f, 18.340f, 11.500f, 20.0f, 13.005f, 20.0f)
        path.lineTo(17.010f, 20.0f)
        path.curveTo(18.260f, 20.0f, 21.231f, 18.265f, 22.878f, 16.503f)
        path.curveTo(23.193f, 16.166f, 23.460f, 15.827f, 23.657f, 15.500f)
        path.curveTo(23.747f, 15.350f, 23.817f, 15.214f, 23.869f, 15.092f)
        path.curveTo(24.269f, 14.146f, 23.615f, 13.969f, 23.172f, 13.969f)
        // A straight run to (19.707, 16.707), then a semicircle of radius 1 centred at (19, 16)
        // back to (18.293, 15.293). Together they form a diagonal wall 2 units wide that rises at
        // 45 degrees to (20.013, 13.573).
        path.lineTo(21.263f, 15.152f)
        path.lineTo(19.707f, 16.707f)
        path.curveTo(19.317f, 17.098f, 18.683f, 17.098f, 18.293f, 16.707f)
        path.curveTo(17.902f, 16.316f, 17.902f, 15.683f, 18.293f, 15.293f)
        path.lineTo(20.013f, 13.573f)
        path.close()
        path.moveTo(8.998f, 10.670f)
        path.lineTo(8.998f, 10.673f)
        path.curveTo(8.998f, 10.671f, 8.998f, 10.670f, 8.998f, 10.670f)
        path.close()

        // 14336: the trim-path values take their defaults
        builder.addPath(path.nodes, PathFillType.EvenOdd, "", SolidColor(Color(4278190080L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Second path, for the bar under the hand. It is added to the same builder, so it is drawn
        // after the hand with the same fill colour.
        val barPath = PathBuilder()
        // Outer edge: a rectangle from 9 to 23 across and 23 to 29 down with corners of radius 2.
        // For example, the first curve steps 2 units each way, from (11, 23) to (9, 25).
        barPath.moveTo(11.0f, 23.0f)
        barPath.curveTo(9.895f, 23.0f, 9.0f, 23.895f, 9.0f, 25.0f)
        barPath.lineTo(9.0f, 27.0f)
        barPath.curveTo(9.0f, 28.104f, 9.895f, 29.0f, 11.0f, 29.0f)
        barPath.horizontalLineTo(21.0f)
        barPath.curveTo(22.105f, 29.0f, 23.0f, 28.104f, 23.0f, 27.0f)
        barPath.verticalLineTo(25.0f)
        barPath.curveTo(23.0f, 23.895f, 22.105f, 23.0f, 21.0f, 23.0f)
        barPath.horizontalLineTo(11.0f)
        barPath.close()
        // Inner edge, a plain rectangle 11 to 21 across by 25 to 27 down. Even-odd filling leaves
        // it empty, so the bar is a frame 2 units thick on every side.
        barPath.moveTo(11.0f, 25.0f)
        barPath.horizontalLineTo(21.0f)
        barPath.verticalLineTo(27.0f)
        barPath.horizontalLineTo(11.0f)
        barPath.verticalLineTo(25.0f)
        barPath.close()

        // Same fill settings as the hand path; with a null stroke and a width of 0, only the fill
        // shows.
        builder.addPath(barPath.nodes, PathFillType.EvenOdd, "", SolidColor(Color(4278190080L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Returns a new vector holding both paths in the order they were added.
        return builder.build()
    }

}

/**
 * Entry point for callers; every read shares the lazily built vector.
 */
val IconSet.ResponsibleGamblingStopHand: ImageVector
    get() = ResponsibleGamblingStopHandIcon.getIcon(this)
