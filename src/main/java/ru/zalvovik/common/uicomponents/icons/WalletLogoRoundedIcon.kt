/*
 * Builds a 44 by 44 round logo once and returns the cached instance. iconLazy calls buildIcon on
 * its first read, and getIcon and the IconSet.WalletLogoRounded extension read through it.
 * buildIcon adds two paths in order: a disc filled with a three-stop linear gradient, then a
 * solid-color mark painted over it.
 */
package ru.zalvovik.common.uicomponents.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

object WalletLogoRoundedIcon {

    // The vector is built once, on first access.
    @JvmField
    val iconLazy: Lazy<ImageVector> = lazy { buildIcon() }

    @JvmStatic
    fun buildIcon(): ImageVector {
        // The disc below spans 8 to 35.998 on both axes, leaving about 8 units of margin in the
        // 44-unit viewport. Its gradient stops at 0, 0.6 and 1.0 are laid along a line that runs
        // from lower left to upper right, since y falls from 34.124 to 9.872 as x rises from
        // 14.999 to 29.
        val builder = ImageVector.Builder("WalletLogoRounded", Dp(44.0f), Dp(44.0f), 44.0f, 44.0f)
        // Gradient start and end points are packed as x in the high and y in the low 32 bits.
        val gradient = Brush.linearGradient(
            0.0f to Color(4279409480L), 0.6f to Color(4282234185L), 1.0f to Color(4284332890L),
            start = Offset(14.999f, 34.124f),
            end = Offset(29.0f, 9.872f),
        )
        // Four quarter arcs of radius 13.999 about (21.999,21.999)
        // close into one disc.
        builder.addPath(PathBuilder().moveTo(21.999f, 8f).lineTo(21.999f, 8f).arcTo(13.999f, 13.999f, 0.0f, false, true, 35.998f, 21.999f).lineTo(35.998f, 21.999f).arcTo(13.999f, 13.999f, 0.0f, false, true, 21.999f, 35.998f).lineTo(21.999f, 35.998f).arcTo(13.999f, 13.999f, 0.0f, false, true, 8f, 21.999f).lineTo(8f, 21.999f).arcTo(13.999f, 13.999f, 0.0f, false, true, 21.999f, 8f).close().nodes, PathFillType.NonZero, "", gradient, 1f, null, 1f, 0f, StrokeCap.Butt, StrokeJoin.Miter, 4f)
        // The mark is a slanted band from (10.333, 27.83) to (33.665, 16.165) with a notch cut in
        // from its right edge between y 20.104 and 23.889. The small closed contour sits inside
        // that notch, outside the band, so NonZero fill paints it as a separate dot.
        builder.addPath(PathBuilder().moveTo(24.88f, 23.889f).horizontalLineTo(29.124f).lineTo(26.805f, 27.829f).lineTo(10.333f, 27.83f).lineTo(17.194f, 16.165f).horizontalLineTo(33.665f).lineTo(31.345f, 20.104f).horizontalLineTo(26.412f).curveTo(25.146f, 20.104f, 24.178f, 20.59f, 23.548f, 21.661f).curveTo(22.771f, 22.982f, 23.248f, 23.889f, 24.88f, 23.889f).close().moveTo(27.194f, 21.998f).curveTo(27.548f, 21.354f, 27.304f, 20.831f, 26.647f, 20.831f).curveTo(25.991f, 20.831f, 25.172f, 21.354f, 24.817f, 21.998f).curveTo(24.462f, 22.642f, 24.707f, 23.164f, 25.363f, 23.164f).curveTo(26.02f, 23.164f, 26.839f, 22.642f, 27.194f, 21.998f).close().nodes, PathFillType.NonZero, "", SolidColor(Color(4294967295L)), 1f, null, 1f, 0f, StrokeCap.Butt, StrokeJoin.Miter, 4f)
        return builder.build()
    }

    @JvmStatic
    fun getIcon(iconSet: IconSet): ImageVector {
        return iconLazy.value
    }

}

val IconSet.WalletLogoRounded: ImageVector
    get() = WalletLogoRoundedIcon.getIcon(this)
