/*
 * Builds the card tab icon once through cardIconLazy and shares it through getCardIcon; its single
 * even-odd path is a circle filling the 24-unit viewport with two slanted bars cut out of it.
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
 * The "Card" tab icon, drawn on a 24 × 24 viewport and built once.
 */
object CardIcon {

    @JvmField
    val cardIconLazy: Lazy<ImageVector> = lazy { buildCardIcon() }

    @JvmStatic
    fun buildCardIcon(): ImageVector {
        val builder = ImageVector.Builder("Card", 24.dp, 24.dp, 24f, 24f)
        builder.addPath(
            pathData = PathBuilder().apply {
                // The same circle of radius 12 as the other round tab icons, from the same four
                // quarter curves.
                moveTo(12f, 0f)
                curveTo(18.627f, 0f, 24f, 5.373f, 24f, 12f)
                curveTo(24f, 18.627f, 18.627f, 24f, 12f, 24f)
                curveTo(5.373f, 24f, 0f, 18.627f, 0f, 12f)
                curveTo(0f, 5.373f, 5.373f, 0f, 12f, 0f)
                close()
                // Lower bar: horizontal edges at y 17.25 and 11.25, each about 13.63 wide (15.884
                // − 2.25), shifted right going up, so it is a parallelogram 6 units tall.
                moveTo(2.25f, 17.25f)
                horizontalLineTo(15.884f)
                lineTo(19.315f, 11.25f)
                horizontalLineTo(5.682f)
                lineTo(2.25f, 17.25f)
                close()
                // Upper bar, 2.25 units tall (9 − 6.75); like the lower one it lies inside the
                // circle, so even-odd fill leaves it empty.
                moveTo(8.291f, 6.75f)
                lineTo(7.028f, 9f)
                horizontalLineTo(20.485f)
                lineTo(21.75f, 6.75f)
                horizontalLineTo(8.291f)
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
     * The parameter is never read. All callers share the one ImageVector held by cardIconLazy.
     */
    @JvmStatic
    fun getCardIcon(cardIcon: TabsIcons): ImageVector = cardIconLazy.value
}
