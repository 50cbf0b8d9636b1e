/*
 * Builds a 24 by 24 outlined five-point star as an ImageVector from one even-odd path. The vector
 * is held in an unsynchronized lazy field, which getIcon and the IconSet extension property read.
 */
package ru.zalvovik.common.uicomponents.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

object OutlineStarIcon {

    // The vector is built once, on first access, without synchronization.
    @JvmField
    val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    @JvmStatic
    fun buildIcon(): ImageVector {
        // The default size and the viewport are both 24, so one unit is one dp at default size,
        // half the scale of the 48-unit glyph here.
        val builder = ImageVector.Builder("OutlineStar", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
        // One chained PathBuilder traces the outer star from its top point at (10.793, 0.772) and
        // then the inner star from its top tip at (12, 3.333). The inner star's sides run about
        // 2.5 units inside the outer ones. Even-odd clears the inner star: the centre (12, 12)
        // crosses two edges and stays empty, so only the band between the two stars is filled.
        builder.addPath(PathBuilder().moveTo(10.793f, 0.772f).curveTo(11.102f, 0.114f, 11.911f, -0.212f, 12.611f, 0.151f).curveTo(12.879f, 0.289f, 13.085f, 0.511f, 13.207f, 0.772f).lineTo(16.198f, 7.137f).lineTo(22.864f, 8.154f).curveTo(23.634f, 8.271f, 24.082f, 8.989f, 23.987f, 9.674f).curveTo(23.949f, 9.955f, 23.822f, 10.223f, 23.616f, 10.434f).lineTo(18.761f, 15.404f).lineTo(19.909f, 22.434f).curveTo(20.021f, 23.116f, 19.59f, 23.843f, 18.826f, 23.981f).curveTo(18.523f, 24.035f, 18.214f, 23.983f, 17.949f, 23.836f).lineTo(12f, 20.551f).lineTo(6.051f, 23.836f).curveTo(5.362f, 24.217f, 4.544f, 23.914f, 4.217f, 23.262f).curveTo(4.088f, 23.004f, 4.045f, 22.714f, 4.091f, 22.434f).lineTo(5.239f, 15.404f).lineTo(0.385f, 10.434f).curveTo(-0.12f, 9.918f, -0.129f, 9.093f, 0.361f, 8.565f).curveTo(0.562f, 8.349f, 0.833f, 8.2f, 1.136f, 8.154f).lineTo(7.802f, 7.137f).lineTo(10.793f, 0.772f).close().moveTo(11.233f, 1.7f).curveTo(11.233f, 1.7f, 11.233f, 1.7f, 11.233f, 1.7f).verticalLineTo(1.7f).close().moveTo(12f, 3.333f).lineTo(14.414f, 8.47f).curveTo(14.597f, 8.859f, 14.965f, 9.156f, 15.421f, 9.225f).lineTo(20.926f, 10.065f).lineTo(16.907f, 14.179f).curveTo(16.601f, 14.493f, 16.473f, 14.929f, 16.541f, 15.345f).lineTo(17.478f, 21.084f).lineTo(12.642f, 18.413f).curveTo(12.242f, 18.193f, 11.758f, 18.193f, 11.359f, 18.413f).lineTo(6.522f, 21.084f).lineTo(7.46f, 15.345f).curveTo(7.528f, 14.929f, 7.399f, 14.493f, 7.093f, 14.179f).lineTo(3.075f, 10.065f).lineTo(8.579f, 9.225f).curveTo(9.035f, 9.156f, 9.403f, 8.859f, 9.586f, 8.47f).lineTo(12f, 3.333f).close().nodes, PathFillType.EvenOdd, "", SolidColor(Color(4286086279L)), 1f, null, 1f, 0f, DefaultStrokeLineCap, DefaultStrokeLineJoin, 4f)
        return builder.build()
    }

    @JvmStatic
    fun getIcon(iconSet: IconSet): ImageVector {
        // The first read runs buildIcon, and later reads return the stored vector.
        return iconLazy.value
    }
}

/**
 * Each read goes through getIcon to the vector held by iconLazy.
 */
val IconSet.OutlineStar: ImageVector
    get() = OutlineStarIcon.getIcon(this)
