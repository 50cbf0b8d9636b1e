/*
 * Builds a 48 by 48 notification glyph as an ImageVector: a bell outline with a clapper bar below
 * it, enclosed in a ring. Three filled paths share one colour value and are added in the order
 * bell, clapper, ring. lazyIcon runs the builder on the first read of value, and
 * getNotificationRoundedIcon and the IconSet extension property return that held value.
 */
package ru.zalvovik.common.uicomponents.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

object NotificationRoundedIcon {

    /**
     * Unlike the other icon classes here, this one creates lazyIcon with lazy and
     * LazyThreadSafetyMode.NONE rather than the synchronized lazy.
     */
    @JvmField
    val lazyIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildNotificationRoundedIcon() }

    @JvmStatic
    fun buildNotificationRoundedIcon(): ImageVector {
        // The default size and the viewport are both 48, so coordinates map one to one onto dp. At
        // default size this glyph renders 48 dp across, where the 32-unit icons here render 32 dp.
        val builder = ImageVector.Builder("NotificationRounded", Dp(48f), Dp(48f), 48f, 48f)
        val fill = SolidColor(Color(4281874748L))
        // Even-odd lets the three bell contours nest. The outer silhouette starts at (25, 13), and
        // the base and dome contours inside it become holes. What remains is a 2-unit outline plus
        // a band between the two holes.
        val fillType = PathFillType.EvenOdd
        // Cap and join here come from DefaultStrokeLineCap and DefaultStrokeLineJoin, not from StrokeCap.Butt and StrokeJoin.Miter as in the other icon
        // classes.
        val strokeCap = DefaultStrokeLineCap
        val strokeJoin = DefaultStrokeLineJoin
        val path = PathBuilder()
        path.moveTo(25.0f, 13.0f)
        path.curveTo(29.418f, 13.0f, 33.0f, 16.582f, 33.0f, 21.0f)
        path.verticalLineTo(25.535f)
        path.curveTo(34.196f, 26.227f, 35.0f, 27.519f, 35.0f, 29.0f)
        path.verticalLineTo(31.0f)
        path.curveTo(35.0f, 32.105f, 34.105f, 33.0f, 33.0f, 33.0f)
        path.horizontalLineTo(15.0f)
        path.curveTo(13.895f, 33.0f, 13.0f, 32.105f, 13.0f, 31.0f)
        path.verticalLineTo(29.0f)
        path.curveTo(13.0f, 27.519f, 13.804f, 26.227f, 15.0f, 25.535f)
        path.verticalLineTo(21.0f)
        path.curveTo(15.0f, 16.582f, 18.582f, 13.0f, 23.0f, 13.0f)
        path.verticalLineTo(11.0f)
        path.curveTo(23.0f, 10.448f, 23.448f, 10.0f, 24.0f, 10.0f)
        path.curveTo(24.552f, 10.0f, 25.0f, 10.448f, 25.0f, 11.0f)
        path.verticalLineTo(13.0f)
        path.close()
        // The base hole spans x 15..33, y 27..31. The filled strip between its top at y 27 and the
        // dome hole's bottom at y 25 draws the bell's rim line.
        path.moveTo(15.0f, 29.0f)
        path.curveTo(15.0f, 27.895f, 15.895f, 27.0f, 17.0f, 27.0f)
        path.horizontalLineTo(31.0f)
        path.curveTo(32.105f, 27.0f, 33.0f, 27.895f, 33.0f, 29.0f)
        path.verticalLineTo(31.0f)
        path.horizontalLineTo(15.0f)
        path.verticalLineTo(29.0f)
        path.close()
        // The dome hole spans x 17..31, y 15..25, 2 units inside the outer dome at x 15..33 and y
        // 13, so the bell's walls stay 2 units thick.
        path.moveTo(31.0f, 21.0f)
        path.verticalLineTo(25.0f)
        path.horizontalLineTo(17.0f)
        path.verticalLineTo(21.0f)
        path.curveTo(17.0f, 17.686f, 19.686f, 15.0f, 23.0f, 15.0f)
        path.horizontalLineTo(25.0f)
        path.curveTo(28.314f, 15.0f, 31.0f, 17.686f, 31.0f, 21.0f)
        path.close()
        // Fill only: a null stroke with width 0 means the cap, join and miter limit 4.0 play no
        // part in drawing.
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        val fill2 = SolidColor(Color(4281874748L))
        val strokeCap2 = DefaultStrokeLineCap
        val strokeJoin2 = DefaultStrokeLineJoin
        // The middle layer's fill type comes from DefaultFillType, while the other two layers use PathFillType.EvenOdd.
        val fillType2 = DefaultFillType
        val path2 = PathBuilder()
        // The clapper is a round-ended bar at x 22..26, y 35..37, 2 units below the bell's bottom
        // edge at y 33.
        path2.moveTo(22.0f, 36.0f)
        path2.curveTo(22.0f, 35.448f, 22.448f, 35.0f, 23.0f, 35.0f)
        path2.horizontalLineTo(25.0f)
        path2.curveTo(25.552f, 35.0f, 26.0f, 35.448f, 26.0f, 36.0f)
        path2.curveTo(26.0f, 36.552f, 25.552f, 37.0f, 25.0f, 37.0f)
        path2.horizontalLineTo(23.0f)
        path2.curveTo(22.448f, 37.0f, 22.0f, 36.552f, 22.0f, 36.0f)
        path2.close()
        builder.addPath(path2.nodes, fillType2, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f)
        val fill3 = SolidColor(Color(4281874748L))
        val fillType3 = PathFillType.EvenOdd
        val strokeCap3 = DefaultStrokeLineCap
        val strokeJoin3 = DefaultStrokeLineJoin
        val path3 = PathBuilder()
        // The ring is an outer circle of radius 22 and an inner circle of radius 20, both around
        // (24, 24), so even-odd leaves a 2-unit band. The bell's farthest corner, (13, 33), is
        // about 14.2 from the centre, so the bell sits wholly inside the inner circle.
        path3.moveTo(46.0f, 24.0f)
        path3.curveTo(46.0f, 36.035f, 36.035f, 46.0f, 24.0f, 46.0f)
        path3.curveTo(11.986f, 46.0f, 2.0f, 36.035f, 2.0f, 24.0f)
        path3.curveTo(2.0f, 11.986f, 11.965f, 2.0f, 23.978f, 2.0f)
        path3.curveTo(36.014f, 2.0f, 46.0f, 11.986f, 46.0f, 24.0f)
        path3.close()
        path3.moveTo(4.0f, 24.0f)
        path3.curveTo(4.0f, 35.106f, 12.876f, 44.0f, 23.988f, 44.0f)
        path3.curveTo(35.101f, 44.0f, 44.023f, 35.106f, 44.0f, 24.0f)
        path3.curveTo(43.976f, 12.918f, 35.077f, 4.0f, 23.965f, 4.0f)
        path3.curveTo(12.852f, 4.0f, 4.0f, 12.918f, 4.0f, 24.0f)
        path3.close()
        // The ring is added last, so it would paint over anything it overlapped; since the bell
        // lies inside the inner circle, the two do not meet.
        builder.addPath(path3.nodes, fillType3, "", fill3, 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f)
        return builder.build()
    }

    @JvmStatic
    fun getNotificationRoundedIcon(iconSet: IconSet): ImageVector {
        // The first read runs buildNotificationRoundedIcon, and later reads return the stored
        // vector.
        return lazyIcon.value
    }

}

/**
 * Each read goes through getNotificationRoundedIcon to the vector held by lazyIcon.
 */
val IconSet.NotificationRounded: ImageVector
    get() = NotificationRoundedIcon.getNotificationRoundedIcon(this)
