/*
 * Builds the account tab icon as one Compose ImageVector and keeps it in accountIconLazy, so
 * getAccountIcon returns the same instance on every call once the first has built it.
 * buildAccountIcon makes a new vector each time it is called directly; only the lazy value is
 * shared. The icon is a single even-odd path: a round outline filling the viewport with two inner
 * shapes that, lying inside it, come out as holes.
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
 * The "Account" tab icon, drawn on a 24 × 24 viewport and built once.
 */
object AccountIcon {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still build the icon
     * only once.
     */
    @JvmField
    val accountIconLazy: Lazy<ImageVector> = lazy { buildAccountIcon() }

    @JvmStatic
    fun buildAccountIcon(): ImageVector {
        // Viewport and default size are both 24, so one path unit is one dp at the default size.
        val builder = ImageVector.Builder("Account", 24.dp, 24.dp, 24f, 24f)
        // One filled path with no stroke, so the stroke settings have no effect. The color literal
        // is too large for Int, so it is written as a Long and narrowed with toInt(), which keeps
        // the 32 ARGB bits that Color(Int) reads.
        builder.addPath(
            pathData = PathBuilder().apply {
                // Four cubic curves make a circle of radius 12 around (12, 12): each control point
                // sits 6.627 from its end point, 12 × 0.5523, the usual cubic quarter-circle
                // factor, hence the coordinates 5.373 and 18.627.
                moveTo(12f, 0f)
                curveTo(18.627f, 0f, 24f, 5.373f, 24f, 12f)
                curveTo(24f, 18.627f, 18.627f, 24f, 12f, 24f)
                curveTo(5.373f, 24f, 0f, 18.627f, 0f, 12f)
                curveTo(0f, 5.373f, 5.373f, 0f, 12f, 0f)
                close()
                // Second subpath, wholly inside the circle; under the even-odd rule its area is
                // covered twice and so left unfilled.
                moveTo(7.734f, 10.063f)
                curveTo(6.947f, 10.063f, 6.216f, 10.475f, 5.809f, 11.148f)
                lineTo(2.25f, 17.031f)
                horizontalLineTo(17.385f)
                lineTo(21.599f, 10.063f)
                horizontalLineTo(17.651f)
                curveTo(16.394f, 11.661f, 13.863f, 12.313f, 11.761f, 12.313f)
                curveTo(11.348f, 12.313f, 11.001f, 12.244f, 10.691f, 12.152f)
                curveTo(10.673f, 12.145f, 10.663f, 12.129f, 10.644f, 12.129f)
                curveTo(10.063f, 11.945f, 9.669f, 11.609f, 9.5f, 11.165f)
                verticalLineTo(11.158f)
                curveTo(9.407f, 10.906f, 9.487f, 10.468f, 9.602f, 10.063f)
                horizontalLineTo(7.734f)
                close()
                // Third subpath, the curved shape right of center near the top, also inside the
                // circle and so also left empty.
                moveTo(15.899f, 5f)
                curveTo(14.442f, 5f, 12.617f, 6.121f, 11.826f, 7.5f)
                curveTo(11.477f, 8.105f, 11.403f, 8.657f, 11.54f, 9.095f)
                verticalLineTo(9.101f)
                curveTo(11.652f, 9.448f, 11.914f, 9.713f, 12.3f, 9.856f)
                curveTo(12.312f, 9.856f, 12.319f, 9.868f, 12.331f, 9.874f)
                curveTo(12.536f, 9.946f, 12.767f, 10f, 13.041f, 10f)
                curveTo(14.498f, 10f, 16.323f, 8.879f, 17.113f, 7.5f)
                curveTo(17.904f, 6.121f, 17.356f, 5f, 15.899f, 5f)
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
     * The parameter is never read. All callers share the one ImageVector held by accountIconLazy.
     */
    @JvmStatic
    fun getAccountIcon(accountIcon: TabsIcons): ImageVector = accountIconLazy.value
}
