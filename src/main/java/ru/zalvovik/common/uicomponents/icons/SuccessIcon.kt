/*
 * Builds a 20 by 20 check mark inside a ring and returns the single cached instance. lazyIcon runs
 * buildIcon on its first read without locking, and getIcon and the IconSet.Success extension read
 * through it. buildIcon opens a clip group, adds one even-odd path of three contours and closes
 * the group before building.
 */
package ru.zalvovik.common.uicomponents.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

/**
 * 20x20 circled check mark vector icon, built once on first access.
 */
object SuccessIcon {

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so it presumes the first read happens on one
     * thread; the other icons' default lazy synchronizes it.
     */
    @JvmField
    val lazyIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    @JvmStatic
    fun getIcon(iconSet: IconSet): ImageVector {
        return lazyIcon.value
    }

    @JvmStatic
    fun buildIcon(): ImageVector {
        val size = 20f
        val builder = ImageVector.Builder("Success", Dp(size), Dp(size), 20.0f, 20.0f)
        // Clip group covering the whole viewport
        val clipPath = PathBuilder()
        clipPath.moveTo(0.0f, 0.0f)
        clipPath.horizontalLineToRelative(20.0f)
        clipPath.verticalLineToRelative(20.0f)
        clipPath.horizontalLineToRelative(-20.0f)
        clipPath.close()
        // Rotation 0, pivot (0, 0), scale 1 and translation (0, 0) leave the paths unchanged, so
        // only the clip acts, limiting drawing to the 20 by 20 square.
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPath.nodes)
        val fill = SolidColor(Color.Black)
        // Even-odd trace: a point in the ring is inside only the radius-10 circle and is filled.
        // Between ring and check it is inside both circles and stays empty. Inside the check it is
        // within all three contours and is filled again.
        val fillType = PathFillType.EvenOdd
        // These library defaults matter only for strokes, and this path has none.
        val strokeCap = DefaultStrokeLineCap
        val strokeJoin = DefaultStrokeLineJoin
        val checkPath = PathBuilder()
        checkPath.moveTo(10.0f, 20.0f)
        checkPath.curveTo(4.477f, 20.0f, 0.0f, 15.523f, 0.0f, 10.0f)
        checkPath.curveTo(0.0f, 4.477f, 4.477f, 0.0f, 10.0f, 0.0f)
        checkPath.curveTo(15.523f, 0.0f, 20.0f, 4.477f, 20.0f, 10.0f)
        checkPath.curveTo(20.0f, 15.523f, 15.523f, 20.0f, 10.0f, 20.0f)
        checkPath.close()
        checkPath.moveTo(10.0f, 18.0f)
        checkPath.curveTo(14.418f, 18.0f, 18.0f, 14.418f, 18.0f, 10.0f)
        checkPath.curveTo(18.0f, 5.582f, 14.418f, 2.0f, 10.0f, 2.0f)
        checkPath.curveTo(5.582f, 2.0f, 2.0f, 5.582f, 2.0f, 10.0f)
        checkPath.curveTo(2.0f, 14.418f, 5.582f, 18.0f, 10.0f, 18.0f)
        checkPath.close()
        checkPath.moveTo(9.415f, 11.594f)
        checkPath.lineTo(13.086f, 6.5f)
        checkPath.curveTo(13.476f, 6.109f, 14.109f, 6.109f, 14.5f, 6.5f)
        checkPath.curveTo(14.891f, 6.891f, 14.891f, 7.524f, 14.5f, 7.914f)
        checkPath.lineTo(10.13f, 13.707f)
        checkPath.curveTo(9.933f, 13.904f, 9.674f, 14.002f, 9.415f, 14.0f)
        checkPath.curveTo(9.157f, 14.002f, 8.897f, 13.904f, 8.7f, 13.707f)
        checkPath.lineTo(5.5f, 10.914f)
        checkPath.curveTo(5.109f, 10.524f, 5.109f, 9.891f, 5.5f, 9.5f)
        checkPath.curveTo(5.891f, 9.109f, 6.524f, 9.109f, 6.914f, 9.5f)
        checkPath.lineTo(9.415f, 11.594f)
        checkPath.close()
        builder.addPath(checkPath.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        // Closes the group opened by addGroup, so any path added after it would not be clipped.
        builder.clearGroup()
        return builder.build()
    }
}

val IconSet.Success: ImageVector
    get() = SuccessIcon.getIcon(this)
