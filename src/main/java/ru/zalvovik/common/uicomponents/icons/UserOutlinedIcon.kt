/*
 * Builds a 32 by 32 outlined person inside a circle once and returns the cached instance. iconLazy
 * calls buildIcon on its first read, and getIcon and the IconSet.UserOutlined extension read
 * through it. buildIcon chains every PathBuilder call into one expression, which works because
 * each call returns the builder. It then passes the nodes to a single even-odd addPath.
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

object UserOutlinedIcon {

    // The vector is built once, on first access.
    @JvmField
    val iconLazy: Lazy<ImageVector> = lazy { buildIcon() }

    @JvmStatic
    fun buildIcon(): ImageVector {
        val builder = ImageVector.Builder("UserOutlined", Dp(32.0f), Dp(32.0f), 32.0f, 32.0f)
        // Four contours: a radius-12 circle about (16, 16); the radius-10 circle with head and
        // shoulders cut out of its upper part; the body area below; and a radius-3 circle about
        // (16, 14). Trace: (16, 10) lies inside only the first, so it is filled as head outline.
        // (16, 14) lies inside the first and fourth, so it stays empty.
        builder.addPath(PathBuilder().moveTo(15.99f, 4f).curveTo(22.564f, 4f, 28f, 9.433f, 28f, 16f).curveTo(28f, 22.575f, 22.575f, 28f, 16f, 28f).curveTo(9.436f, 28f, 4f, 22.576f, 4f, 16f).curveTo(4f, 9.437f, 9.422f, 4f, 15.99f, 4f).close().moveTo(26f, 16f).curveTo(26f, 10.539f, 21.461f, 6f, 15.99f, 6f).curveTo(10.529f, 6f, 6f, 10.539f, 6f, 16f).curveTo(6f, 18.123f, 6.684f, 20.104f, 7.84f, 21.734f).curveTo(8.867f, 19.887f, 10.555f, 18.424f, 12.583f, 17.637f).curveTo(11.611f, 16.723f, 11f, 15.429f, 11f, 14f).curveTo(11f, 11.26f, 13.252f, 9f, 15.997f, 9f).curveTo(18.742f, 9f, 21f, 11.256f, 21f, 14f).curveTo(21f, 15.43f, 20.389f, 16.726f, 19.415f, 17.64f).curveTo(21.444f, 18.428f, 23.133f, 19.891f, 24.161f, 21.738f).curveTo(25.317f, 20.107f, 26f, 18.125f, 26f, 16f).close().moveTo(22.729f, 23.36f).curveTo(21.666f, 20.843f, 19.04f, 19f, 15.992f, 19f).curveTo(12.953f, 19f, 10.333f, 20.841f, 9.271f, 23.357f).curveTo(11.057f, 24.994f, 13.426f, 26f, 16f, 26f).curveTo(18.577f, 26f, 20.945f, 24.995f, 22.729f, 23.36f).close().moveTo(19f, 14f).curveTo(19f, 12.362f, 17.638f, 11f, 15.997f, 11f).curveTo(14.359f, 11f, 13f, 12.362f, 13f, 14f).curveTo(13f, 15.641f, 14.362f, 17f, 16f, 17f).curveTo(17.641f, 17f, 19f, 15.641f, 19f, 14f).close().nodes, PathFillType.EvenOdd, "", SolidColor(Color(4278190080L)), 1f, null, 1f, 0f, StrokeCap.Butt, StrokeJoin.Miter, 4f)
        return builder.build()
    }

    @JvmStatic
    fun getIcon(iconSet: IconSet): ImageVector {
        return iconLazy.value
    }
}

val IconSet.UserOutlined: ImageVector
    get() = UserOutlinedIcon.getIcon(this)
