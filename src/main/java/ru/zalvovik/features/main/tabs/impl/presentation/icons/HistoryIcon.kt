/*
 * Builds the history tab icon once through historyIconLazy and shares it through getHistoryIcon;
 * its even-odd path is a circle filling the viewport with one inner shape cut out of it.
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
 * The "History" tab icon, drawn on a 24 × 24 viewport and built once.
 */
object HistoryIcon {

    /**
     * Synchronized by default, so the vector is built on the first read only, even when several
     * threads read at once.
     */
    @JvmField
    val historyIconLazy: Lazy<ImageVector> = lazy { buildHistoryIcon() }

    @JvmStatic
    fun buildHistoryIcon(): ImageVector {
        val builder = ImageVector.Builder("History", 24.dp, 24.dp, 24f, 24f)
        builder.addPath(
            pathData = PathBuilder().apply {
                // Circle of radius 12 around (12, 12), identical to the one in the account and
                // card icons.
                moveTo(12f, 0f)
                curveTo(18.627f, 0f, 24f, 5.373f, 24f, 12f)
                curveTo(24f, 18.627f, 18.627f, 24f, 12f, 24f)
                curveTo(5.373f, 24f, 0f, 18.627f, 0f, 12f)
                curveTo(0f, 5.373f, 5.373f, 0f, 12f, 0f)
                close()
                // Inner outline: a slanted stroke 3 units wide at the top (12.75 to 15.75) running
                // down to a rounded corner at (8.726, 15.031), then a foot along y 15.031 out to x
                // 16.837 and back up to y 12.516; it lies inside the circle, so even-odd fill
                // leaves it empty.
                moveTo(12.75f, 4.992f)
                lineTo(7.857f, 13.534f)
                curveTo(7.476f, 14.201f, 7.957f, 15.031f, 8.726f, 15.031f)
                horizontalLineTo(16.837f)
                lineTo(18.156f, 12.516f)
                horizontalLineTo(11.609f)
                lineTo(15.75f, 4.992f)
                horizontalLineTo(12.75f)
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
     * The parameter is never read. All callers share the one ImageVector held by historyIconLazy.
     */
    @JvmStatic
    fun getHistoryIcon(historyIcon: TabsIcons): ImageVector = historyIconLazy.value
}
