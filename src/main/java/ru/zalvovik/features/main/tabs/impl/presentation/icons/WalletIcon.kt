/*
 * Builds the wallet tab icon as a Compose ImageVector and shares one instance of it.
 * walletIconLazy defers buildWalletIcon until its value is first read, and getWalletIcon returns
 * that value, so the path nodes are built at most once per process. Calling buildWalletIcon
 * directly always makes a fresh vector.
 */
package ru.zalvovik.features.main.tabs.impl.presentation.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * The "Wallet" tab icon, drawn on a 24 × 24 viewport and built once.
 */
object WalletIcon {

    @JvmField
    val walletIconLazy: Lazy<ImageVector> = lazy { buildWalletIcon() }

    @JvmStatic
    fun buildWalletIcon(): ImageVector {
        // Default size and viewport are both 24, so one path unit is one dp at default size.
        val builder = ImageVector.Builder("Wallet", 24.dp, 24.dp, 24f, 24f)
        // The path is filled only: stroke is null, so the stroke settings below do not change how
        // it draws.
        builder.addPath(
            pathData = PathBuilder().apply {
                // First subpath: a circle of radius 12 around (12, 12), made of four quarter arcs
                // whose handles are 6.627 long (24 − 18.627), about 0.552 of the radius.
                moveTo(12f, 0f)
                curveTo(18.627f, 0f, 24f, 5.373f, 24f, 12f)
                curveTo(24f, 18.627f, 18.627f, 24f, 12f, 24f)
                curveTo(5.373f, 24f, 0f, 18.627f, 0f, 12f)
                curveTo(0f, 5.373f, 5.373f, 0f, 12f, 0f)
                close()
                // Under the EvenOdd rule, a point inside two subpaths is not painted. This outline
                // and the loop after it each lie inside the circle but outside each other, so both
                // show as holes in the filled disc.
                moveTo(8.246f, 7f)
                lineTo(2.214f, 17.065f)
                horizontalLineTo(16.538f)
                lineTo(18.082f, 14.166f)
                horizontalLineTo(13.407f)
                // These curves carve a notch into the outline's right side between y 10.054 and
                // 14.166. The small loop drawn next sits in that notch.
                curveTo(11.949f, 14.166f, 11.639f, 13.092f, 12.333f, 11.912f)
                curveTo(12.896f, 10.955f, 14.012f, 10.054f, 15.144f, 10.054f)
                horizontalLineTo(19.872f)
                lineTo(21.693f, 7f)
                horizontalLineTo(8.246f)
                close()
                moveTo(15.713f, 10.906f)
                curveTo(15.053f, 10.906f, 14.23f, 11.432f, 13.874f, 12.079f)
                curveTo(13.517f, 12.726f, 13.764f, 13.251f, 14.423f, 13.251f)
                curveTo(15.083f, 13.251f, 15.906f, 12.726f, 16.263f, 12.079f)
                curveTo(16.619f, 11.432f, 16.372f, 10.906f, 15.713f, 10.906f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color(4281874748L.toInt())),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // Each call returns a new ImageVector.
        return builder.build()
    }

    /**
     * The parameter is never read. All callers share the one ImageVector held by walletIconLazy.
     */
    @JvmStatic
    fun getWalletIcon(walletIcon: TabsIcons): ImageVector = walletIconLazy.value
}
