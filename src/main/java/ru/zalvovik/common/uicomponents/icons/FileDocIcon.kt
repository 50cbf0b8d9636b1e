/*
 * Draws a 32 by 32 document shape as one NonZero path in a single colour and serves it through
 * IconSet.FileDoc. The shape has a cut corner, a folded-corner notch and two text bars.
 * fileDocIconLazy builds it on first read and shares it afterwards, while buildFileDocIcon creates
 * a new vector on each direct call.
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

object FileDocIcon {
    @JvmField
    val fileDocIconLazy: Lazy<ImageVector> = lazy { FileDocIcon.buildFileDocIcon() }

    @JvmStatic
    fun buildFileDocIcon(): ImageVector {
        val builder = ImageVector.Builder("FileDoc", Dp(32.0f), Dp(32.0f), 32.0f, 32.0f)
        val fill = SolidColor(Color(4278190080L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        // Under NonZero, the holes come from winding direction rather than nesting. The outer
        // outline and the two bars run clockwise on screen, while the inner outline and the fold
        // notch run the other way.
        val fillType = PathFillType.NonZero
        val path = PathBuilder()
        // The outer outline has its top edge from x 11.125 to 19.496, a diagonal cut to (25,
        // 11.071), and the right edge down to y 22.714. The bottom and left sides have rounded
        // corners.
        path.moveTo(19.496f, 5.0f)
        path.lineTo(25.0f, 11.071f)
        path.verticalLineTo(22.714f)
        path.curveTo(25.0f, 24.979f, 23.295f, 26.881f, 21.084f, 26.994f)
        path.lineTo(20.875f, 27.0f)
        path.horizontalLineTo(11.125f)
        path.curveTo(8.883f, 27.0f, 7.11f, 25.166f, 7.005f, 22.926f)
        path.lineTo(7.0f, 22.714f)
        path.verticalLineTo(9.286f)
        path.curveTo(7.0f, 7.015f, 8.7f, 5.118f, 10.916f, 5.006f)
        path.lineTo(11.125f, 5.0f)
        path.horizontalLineTo(19.496f)
        path.close()
        // The inner outline runs counter-clockwise, so its winding cancels the outer one to zero
        // and the area inside becomes a hole set 2 units in from the sides. The block x 16–23 by y
        // 7–13 is left outside that hole and stays filled under the cut corner.
        path.moveTo(16.0f, 7.0f)
        path.horizontalLineTo(11.125f)
        path.lineTo(10.973f, 7.006f)
        path.curveTo(9.916f, 7.086f, 9.079f, 7.985f, 9.005f, 9.122f)
        path.lineTo(9.0f, 9.286f)
        path.verticalLineTo(22.714f)
        path.lineTo(9.005f, 22.878f)
        path.curveTo(9.08f, 24.01f, 9.921f, 24.914f, 10.973f, 24.994f)
        path.lineTo(11.125f, 25.0f)
        path.horizontalLineTo(20.875f)
        path.lineTo(21.027f, 24.994f)
        path.curveTo(22.079f, 24.914f, 22.92f, 24.01f, 22.995f, 22.878f)
        path.lineTo(23.0f, 22.714f)
        path.verticalLineTo(13.0f)
        path.horizontalLineTo(16.0f)
        path.verticalLineTo(7.0f)
        path.close()
        // Two bars, 6 and 9 units long and 2 thick, run clockwise again. Their winding inside the
        // hole is +1, so they are filled.
        path.moveTo(17.0f, 20.0f)
        path.verticalLineTo(22.0f)
        path.horizontalLineTo(11.0f)
        path.verticalLineTo(20.0f)
        path.horizontalLineTo(17.0f)
        path.close()
        path.moveTo(20.0f, 16.0f)
        path.verticalLineTo(18.0f)
        path.horizontalLineTo(11.0f)
        path.verticalLineTo(16.0f)
        path.horizontalLineTo(20.0f)
        path.close()
        // This counter-clockwise quadrilateral, with corners (18.625, 7), (18, 7), (18, 11) and
        // (22.203, 11), brings the filled corner block back to winding zero. That cuts the fold's
        // notch.
        path.moveTo(18.625f, 7.0f)
        path.horizontalLineTo(18.0f)
        path.verticalLineTo(11.0f)
        path.horizontalLineTo(22.203f)
        path.lineTo(18.625f, 7.0f)
        path.close()
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getFileDocIcon(iconSet: IconSet): ImageVector {
        return fileDocIconLazy.value
    }
}

val IconSet.FileDoc: ImageVector
    get() = FileDocIcon.getFileDocIcon(this)
