/*
 * Builds a 24 by 24 vector of three stacked bars and an X, stores the first build in the public
 * icon field, and returns that stored vector on later calls; the IconSet extension property reads
 * it through getIcon.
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

object FilterRemoveClearIcon {

    @JvmField
    var icon: ImageVector? = null

    @JvmStatic
    fun getIcon(source: IconSet): ImageVector {
        // A null field, on first use or after any caller assigns null, sends control to the build
        // branch.
        val cachedIcon = icon
        if (cachedIcon != null) {
            return cachedIcon
        } else {
            val size = 24.0f
            // 224: tint colour, blend mode and auto-mirror take their defaults
            val builder = ImageVector.Builder("FilterRemoveClear", Dp(size), Dp(size), 24.0f, 24.0f)

            val path = PathBuilder()
            // Top bar: 18 by 2, spanning x 3 to 21 and y 6 to 8.
            path.moveTo(21.0f, 8.0f)
            path.lineTo(3.0f, 8.0f)
            path.lineTo(3.0f, 6.0f)
            path.horizontalLineToRelative(18.0f)
            path.close()
            // The last curve of this bar ends at (13.09 + 0.72, 18 - 2) = (13.81, 16), which is
            // its start point.
            path.moveTo(13.81f, 16.0f)
            path.lineTo(10.0f, 16.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(3.09f)
            path.curveToRelative(0.12f, -0.72f, 0.37f, -1.39f, 0.72f, -2.0f)
            path.moveTo(18.0f, 11.0f)
            path.lineTo(6.0f, 11.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(12.0f)
            path.close()
            // Twelve segments trace an X centred on (19,19) that spans about 15.47 to 22.54 on
            // each axis.
            path.moveTo(21.12f, 15.46f)
            path.lineTo(19.0f, 17.59f)
            path.lineToRelative(-2.12f, -2.13f)
            path.lineToRelative(-1.41f, 1.42f)
            path.lineTo(17.59f, 19.0f)
            path.lineToRelative(-2.12f, 2.12f)
            path.lineToRelative(1.41f, 1.42f)
            path.lineTo(19.0f, 20.41f)
            path.lineToRelative(2.12f, 2.13f)
            path.lineToRelative(1.42f, -1.42f)
            path.lineTo(20.41f, 19.0f)
            path.lineToRelative(2.13f, -2.12f)
            path.close()

            // 14336: the trim-path values take their defaults
            builder.addPath(path.nodes, PathFillType.NonZero, "", SolidColor(Color(4278190080L)), 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)

            // also fills the field before returning, so later calls get this same instance for as
            // long as the field holds it.
            return builder.build().also { icon = it }
        }
    }

}

val IconSet.FilterRemoveClear: ImageVector
    get() = FilterRemoveClearIcon.getIcon(this)
