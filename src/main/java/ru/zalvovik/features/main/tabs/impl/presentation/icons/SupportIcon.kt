/*
 * Builds the support tab icon once through supportIconLazy and shares it through getSupportIcon.
 * Unlike the other tab icons, its path has a single subpath and no surrounding circle. With
 * nothing overlapping it, even-odd fill simply fills that one shape.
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
 * The "Support" tab icon, drawn on a 24 × 24 viewport and built once.
 */
object SupportIcon {

    /**
     * Kotlin's lazy is synchronized by default, so the vector is built once even on concurrent
     * first reads.
     */
    @JvmField
    val supportIconLazy: Lazy<ImageVector> = lazy { buildSupportIcon() }

    @JvmStatic
    fun buildSupportIcon(): ImageVector {
        val builder = ImageVector.Builder("Support", 24.dp, 24.dp, 24f, 24f)
        builder.addPath(
            pathData = PathBuilder().apply {
                // A four-sided shape between y 9 and y 11: the top edge runs from 11.148 to 18.281
                // and the bottom from 10.019 to 17.106, each about 7.1 wide, so it slants left
                // going down.
                moveTo(18.281f, 9f)
                lineTo(17.106f, 11f)
                horizontalLineTo(10.019f)
                lineTo(11.148f, 9f)
                horizontalLineTo(18.281f)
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
        return builder.build()
    }

    /**
     * The parameter is never read. All callers share the one ImageVector held by supportIconLazy.
     */
    @JvmStatic
    fun getSupportIcon(supportIcon: TabsIcons): ImageVector = supportIconLazy.value
}
