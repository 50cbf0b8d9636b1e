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
        val aVar = ImageVector.Builder("FileDoc", Dp(32.0f), Dp(32.0f), 32.0f, 32.0f)
        val o3Var = SolidColor(Color(4278190080L))
        val a2 = StrokeCap.Butt
        val b2 = StrokeJoin.Miter
        val b3 = PathFillType.NonZero
        val fVar = PathBuilder()
        // The outline spans x 7..25 and y 5..27, with the top-right corner cut diagonally from
        // (19.496, 5) to (25, 11.071).
        fVar.moveTo(19.496f, 5.0f)
        fVar.lineTo(25.0f, 11.071f)
        fVar.verticalLineTo(22.714f)
        fVar.curveTo(25.0f, 24.979f, 23.295f, 26.881f, 21.084f, 26.994f)
        fVar.lineTo(20.875f, 27.0f)
        fVar.horizontalLineTo(11.125f)
        fVar.curveTo(8.883f, 27.0f, 7.11f, 25.166f, 7.005f, 22.926f)
        fVar.lineTo(7.0f, 22.714f)
        fVar.verticalLineTo(9.286f)
        fVar.curveTo(7.0f, 7.015f, 8.7f, 5.118f, 10.916f, 5.006f)
        fVar.lineTo(11.125f, 5.0f)
        fVar.horizontalLineTo(19.496f)
        fVar.close()
        // The inner sheet spans x 9..23 and y 7..25. It steps in through (16,7), (16,13) and
        // (23,13), leaving the corner area for the fold mark.
        fVar.moveTo(16.0f, 7.0f)
        fVar.horizontalLineTo(11.125f)
        fVar.lineTo(10.973f, 7.006f)
        fVar.curveTo(9.916f, 7.086f, 9.079f, 7.985f, 9.005f, 9.122f)
        fVar.lineTo(9.0f, 9.286f)
        fVar.verticalLineTo(22.714f)
        fVar.lineTo(9.005f, 22.878f)
        fVar.curveTo(9.08f, 24.01f, 9.921f, 24.914f, 10.973f, 24.994f)
        fVar.lineTo(11.125f, 25.0f)
        fVar.horizontalLineTo(20.875f)
        fVar.lineTo(21.027f, 24.994f)
        fVar.curveTo(22.079f, 24.914f, 22.92f, 24.01f, 22.995f, 22.878f)
        fVar.lineTo(23.0f, 22.714f)
        fVar.verticalLineTo(13.0f)
        fVar.horizontalLineTo(16.0f)
        fVar.verticalLineTo(7.0f)
        fVar.close()
        // Two bars start at x=11, each 2 units tall. The one at y 20..22 ends at x=17 (6 wide),
        // and the one at y 16..18 ends at x=20 (9 wide).
        fVar.moveTo(17.0f, 20.0f)
        fVar.verticalLineTo(22.0f)
        fVar.horizontalLineTo(11.0f)
        fVar.verticalLineTo(20.0f)
        fVar.horizontalLineTo(17.0f)
        fVar.close()
        fVar.moveTo(20.0f, 16.0f)
        fVar.verticalLineTo(18.0f)
        fVar.horizontalLineTo(11.0f)
        fVar.verticalLineTo(16.0f)
        fVar.horizontalLineTo(20.0f)
        fVar.close()
        // The fold mark is the shape through (18.625,7), (18,7), (18,11) and (22.203,11), lying
        // inside the notch left by the inner sheet.
        fVar.moveTo(18.625f, 7.0f)
        fVar.horizontalLineTo(18.0f)
        fVar.verticalLineTo(11.0f)
        fVar.horizontalLineTo(22.203f)
        fVar.lineTo(18.625f, 7.0f)
        fVar.close()
        aVar.addPath(fVar.nodes, b3, "", o3Var, 1.0f, null, 1.0f, 0.0f, a2, b2, 4.0f)
        return aVar.build()
    }

    @JvmStatic
    fun getFileDocIcon(iconSet: IconSet): ImageVector {
        return fileDocIconLazy.value
    }
}

val IconSet.FileDoc: ImageVector
    get() = FileDocIcon.getFileDocIcon(this)
