/*
 * Builds a 32-by-32 vector icon of a question mark and its dot inside a circular ring. It is
 * created once through a lazy holder, and the same instance goes to every reader of
 * IconSet.Question. The extension property calls getIcon, which reads the lazy value: the first
 * read runs createIcon, and later reads return the stored result. All four contours go into one
 * path filled with the even-odd rule, so the inner circle cuts the ring's hole while the glyph
 * inside it stays solid.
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

object QuestionIcon {

    /**
     * Kotlin's lazy uses the synchronized mode by default, so createIcon runs at most once through
     * this holder, even when several threads read it first at the same time.
     */
    @JvmField
    val icon: Lazy<ImageVector> = lazy { createIcon() }

    /**
     * The result does not depend on the IconSet passed; every call returns the one vector held by
     * icon.
     */
    @JvmStatic
    fun getIcon(source: IconSet): ImageVector {
        return icon.value
    }

    /**
     * A direct call builds a fresh vector each time, unlike getIcon, which reuses the lazily built
     * one.
     */
    @JvmStatic
    fun createIcon(): ImageVector {
        val size = 32.0f
        // 224: tint colour, blend mode and auto-mirror take their defaults
        val builder = ImageVector.Builder("Question", Dp(size), Dp(size), 32.0f, 32.0f)

        // One builder holds every contour; under even-odd filling their order does not change
        // which areas are filled.
        val path = PathBuilder()
        // Outline of the question mark's hook and stem, traced as one closed contour. It starts on
        // the right side of the hook near (20, 13.9), and the stem ends around y 18.6.
        path.moveTo(20.001f, 13.887f)
        path.curveTo(20.051f, 13.678f, 20.077f, 13.450f, 20.077f, 13.200f)
        path.curveTo(20.077f, 12.677f, 19.953f, 12.220f, 19.734f, 11.830f)
        path.curveTo(19.133f, 10.760f, 17.813f, 10.200f, 16.362f, 10.200f)
        path.curveTo(16.334f, 10.200f, 16.307f, 10.200f, 16.280f, 10.200f)
        path.curveTo(14.753f, 10.220f, 13.634f, 10.788f, 13.056f, 11.537f)
        path.curveTo(12.991f, 11.621f, 12.934f, 11.708f, 12.883f, 11.796f)
        path.curveTo(12.878f, 11.804f, 12.874f, 11.811f, 12.869f, 11.819f)
        path.curveTo(12.795f, 11.952f, 12.736f, 12.089f, 12.694f, 12.227f)
        path.curveTo(12.635f, 12.427f, 12.600f, 12.614f, 12.600f, 12.813f)
        path.curveTo(12.600f, 13.329f, 13.010f, 13.622f, 13.397f, 13.622f)
        path.curveTo(13.928f, 13.622f, 14.104f, 13.392f, 14.342f, 13.080f)
        path.curveTo(14.403f, 12.999f, 14.469f, 12.914f, 14.545f, 12.825f)
        path.curveTo(14.548f, 12.821f, 14.550f, 12.817f, 14.552f, 12.813f)
        path.curveTo(14.556f, 12.808f, 14.559f, 12.802f, 14.563f, 12.796f)
        path.curveTo(14.566f, 12.791f, 14.569f, 12.785f, 14.573f, 12.780f)
        path.curveTo(14.581f, 12.767f, 14.589f, 12.754f, 14.597f, 12.741f)
        path.curveTo(14.982f, 12.147f, 15.529f, 11.794f, 16.280f, 11.794f)
        path.curveTo(16.307f, 11.794f, 16.335f, 11.794f, 16.362f, 11.795f)
        path.curveTo(17.154f, 11.818f, 17.733f, 12.179f, 17.953f, 12.751f)
        path.curveTo(18.016f, 12.915f, 18.049f, 13.097f, 18.049f, 13.294f)
        path.curveTo(18.049f, 13.359f, 18.046f, 13.421f, 18.039f, 13.481f)
        path.curveTo(17.985f, 13.960f, 17.717f, 14.290f, 17.231f, 14.672f)
        path.curveTo(17.229f, 14.674f, 17.227f, 14.675f, 17.225f, 14.677f)
        path.curveTo(17.028f, 14.832f, 16.795f, 14.995f, 16.526f, 15.181f)
        path.curveTo(15.760f, 15.712f, 15.177f, 16.274f, 15.076f, 17.232f)
        path.curveTo(15.066f, 17.329f, 15.061f, 17.430f, 15.061f, 17.536f)
        path.verticalLineTo(17.688f)
        path.curveTo(15.061f, 17.720f, 15.062f, 17.752f, 15.064f, 17.782f)
        path.curveTo(15.064f, 17.790f, 15.065f, 17.798f, 15.065f, 17.806f)
        path.curveTo(15.104f, 18.340f, 15.419f, 18.607f, 15.963f, 18.614f)
        path.curveTo(15.971f, 18.614f, 15.979f, 18.614f, 15.987f, 18.614f)
        path.curveTo(16.565f, 18.614f, 16.913f, 18.274f, 16.935f, 17.827f)
        path.curveTo(16.936f, 17.812f, 16.936f, 17.797f, 16.936f, 17.782f)
        path.verticalLineTo(17.641f)
        path.curveTo(16.936f, 17.605f, 16.937f, 17.570f, 16.939f, 17.536f)
        path.curveTo(16.944f, 17.465f, 16.954f, 17.398f, 16.968f, 17.332f)
        path.curveTo(17.033f, 17.039f, 17.198f, 16.791f, 17.465f, 16.543f)
        path.lineTo(17.469f, 16.539f)
        path.curveTo(17.645f, 16.376f, 17.865f, 16.213f, 18.131f, 16.036f)
        path.curveTo(19.064f, 15.420f, 19.776f, 14.845f, 20.001f, 13.887f)
        path.close()
        // The dot under the stem, a near-circle about 2.5 units across centred close to (15.96,
        // 20.9).
        path.moveTo(17.125f, 20.410f)
        path.curveTo(16.932f, 19.980f, 16.493f, 19.689f, 15.987f, 19.681f)
        path.curveTo(15.979f, 19.681f, 15.971f, 19.681f, 15.963f, 19.681f)
        path.curveTo(15.453f, 19.681f, 15.007f, 19.974f, 14.808f, 20.400f)
        path.curveTo(14.737f, 20.552f, 14.698f, 20.721f, 14.698f, 20.899f)
        path.curveTo(14.698f, 21.567f, 15.284f, 22.118f, 15.963f, 22.118f)
        path.curveTo(16.643f, 22.118f, 17.229f, 21.579f, 17.229f, 20.899f)
        path.curveTo(17.229f, 20.723f, 17.192f, 20.558f, 17.125f, 20.410f)
        path.close()
        // Outer circle of the ring, radius about 12 around (16, 16), spanning 4 to 28 on both
        // axes.
        path.moveTo(15.990f, 4.0f)
        path.curveTo(22.564f, 4.0f, 28.0f, 9.433f, 28.0f, 16.0f)
        path.curveTo(28.0f, 22.575f, 22.575f, 28.0f, 16.0f, 28.0f)
        path.curveTo(9.436f, 28.0f, 4.0f, 22.576f, 4.0f, 16.0f)
        path.curveTo(4.0f, 9.437f, 9.422f, 4.0f, 15.990f, 4.0f)
        path.close()
        // Inner circle, radius 10. Under even-odd filling a point in the ring is enclosed once and
        // filled. A point between the ring and the glyph is enclosed twice and left empty, and a
        // point in the glyph is enclosed three times and filled again.
        path.moveTo(26.0f, 16.0f)
        path.curveTo(26.0f, 10.539f, 21.461f, 6.0f, 15.990f, 6.0f)
        path.curveTo(10.529f, 6.0f, 6.0f, 10.539f, 6.0f, 16.0f)
        path.curveTo(6.0f, 21.471f, 10.539f, 26.0f, 16.0f, 26.0f)
        path.curveTo(21.471f, 26.0f, 26.0f, 21.471f, 26.0f, 16.0f)
        path.close()

        // 14336: the trim-path values take their defaults
        builder.addPath(path.nodes, PathFillType.EvenOdd, "", SolidColor(Color(4282366026L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

        // Each call returns a new ImageVector; the vector is shared only through the lazy holder.
        return builder.build()
    }

}

/**
 * Entry point for callers; reads go through getIcon and so share the lazily built vector.
 */
val IconSet.Question: ImageVector
    get() = QuestionIcon.getIcon(this)
