/*
 * Builds a 44 by 24 vector image from eleven filled paths and serves it through the
 * IconSet.SbpWithText extension. Reading the extension calls getSbpWithTextIcon, which reads
 * sbpWithTextIconLazy; the first read runs createSbpWithTextIcon and later reads return that
 * result. createSbpWithTextIcon feeds the paths to one ImageVector.Builder in source order, so a
 * later path paints over an earlier one where they overlap. Several of the first eight polygons
 * are copies of another one moved by a fixed offset. All eleven paths use non-zero filling and no
 * stroke.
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

/**
 * Holds one shared 44 by 24 icon. Every member is static, so the class is never instantiated.
 */
object SbpWithTextIcon {
    /**
     * Uses the same synchronized kotlin.lazy as the other icons: it is built once, and every
     * caller gets that same object.
     */
    @JvmField
    val sbpWithTextIconLazy: Lazy<ImageVector> = lazy { createSbpWithTextIcon() }
    /**
     * Builds a fresh icon on each call. The first eight groups each have their own fill value and
     * together occupy x 0 to 20.267. The last three share one fill value and sit between x 23.222
     * and 44.
     */
    @JvmStatic
    fun createSbpWithTextIcon(): ImageVector {
        // Width 44 and height 24 appear both as Dp sizes and as raw numbers, so coordinates map
        // one to one. All points below stay within 0 to 44 across and 0 to 24 down.
        val builder = ImageVector.Builder("SbpWithText", Dp(44.0f), Dp(24.0f), 44.0f, 24.0f)
        // Color is built from a packed ARGB Long. The last three groups repeat one Long, so
        // changing their fill means editing three separate lines.
        val fill = SolidColor(Color(4278221879L))
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Miter
        val fillType = PathFillType.NonZero
        val path = PathBuilder()
        // Corner points such as (8.718, 10.321), (11.549, 18.967), (14.6, 17.16) and (20.267,
        // 17.16) recur across the first eight groups so the pieces meet edge to edge. Moving one
        // means updating every group that uses it.
        path.moveTo(14.6f, 17.16f)
        // Traced: (14.6, 17.16) to (11.549, 18.967) to (8.718, 24.0) to (20.267, 17.16), then back
        // along y 17.16, giving a four-sided shape with a flat top edge.
        path.lineTo(11.549f, 18.967f)
        path.lineTo(8.718f, 24.0f)
        path.lineTo(20.267f, 17.16f)
        path.horizontalLineTo(14.6f)
        path.close()
        val unit = Unit
        // Arguments in order: path nodes, fill rule, empty name, fill brush, fill alpha 1, no
        // stroke brush, stroke alpha 1, stroke width 0, cap, join and miter limit 4; with no
        // stroke, cap, join and miter have no visible effect.
        builder.addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
        val fill2 = SolidColor(Color(4287974295L))
        val strokeCap2 = StrokeCap.Butt
        val strokeJoin2 = StrokeJoin.Miter
        val fillType2 = PathFillType.NonZero
        val path2 = PathBuilder()
        // The first group's shape moved by exactly (-8.718, -5.16): 14.6 - 8.718 = 5.882, 17.16 -
        // 5.16 = 12.0, and 24.0 - 5.16 = 18.84 for the lowest corner.
        path2.moveTo(5.882f, 12.0f)
        path2.lineTo(2.831f, 13.807f)
        path2.lineTo(0.0f, 18.84f)
        path2.lineTo(11.549f, 12.0f)
        path2.horizontalLineTo(5.882f)
        path2.close()
        builder.addPath(path2.nodes, fillType2, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f)
        val fill3 = SolidColor(Color(4292483140L))
        val strokeCap3 = StrokeCap.Butt
        val strokeJoin3 = StrokeJoin.Miter
        val fillType3 = PathFillType.NonZero
        val path3 = PathBuilder()
        // The first group's shape moved up by about 10.32: 17.16 - 10.321 = 6.839 and 18.967 -
        // 10.321 = 8.646.
        path3.moveTo(14.6f, 6.839f)
        path3.lineTo(11.549f, 8.646f)
        path3.lineTo(8.718f, 13.678f)
        path3.lineTo(20.267f, 6.839f)
        path3.horizontalLineTo(14.6f)
        path3.close()
        builder.addPath(path3.nodes, fillType3, "", fill3, 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f)
        val fill4 = SolidColor(Color(4294687521L))
        val strokeCap4 = StrokeCap.Butt
        val strokeJoin4 = StrokeJoin.Miter
        val fillType4 = PathFillType.NonZero
        val path4 = PathBuilder()
        path4.moveTo(11.549f, 5.033f)
        path4.lineTo(8.718f, 0.0f)
        // Together with the next two steps, this draws one straight edge down x 8.718; the stops
        // at 10.321 and 13.679 only split it where other groups have corners.
        path4.verticalLineTo(10.321f)
        path4.verticalLineTo(13.679f)
        path4.verticalLineTo(23.995f)
        path4.lineTo(11.549f, 18.967f)
        path4.verticalLineTo(5.033f)
        path4.close()
        builder.addPath(path4.nodes, fillType4, "", fill4, 1.0f, null, 1.0f, 0.0f, strokeCap4, strokeJoin4, 4.0f)
        val fill5 = SolidColor(Color(4293951258L))
        val strokeCap5 = StrokeCap.Butt
        val strokeJoin5 = StrokeJoin.Miter
        val fillType5 = PathFillType.NonZero
        val path5 = PathBuilder()
        path5.moveTo(8.718f, 0.0f)
        // Four corners: (8.718, 0.0), (11.549, 5.033), (14.6, 6.839) and (20.267, 6.839); the last
        // lineTo returns to the start, so close() adds no further edge.
        path5.lineTo(11.549f, 5.033f)
        path5.lineTo(14.6f, 6.839f)
        path5.horizontalLineTo(20.267f)
        path5.lineTo(8.718f, 0.0f)
        path5.close()
        builder.addPath(path5.nodes, fillType5, "", fill5, 1.0f, null, 1.0f, 0.0f, strokeCap5, strokeJoin5, 4.0f)
        val fill6 = SolidColor(Color(4284855086L))
        val strokeCap6 = StrokeCap.Butt
        val strokeJoin6 = StrokeJoin.Miter
        val fillType6 = PathFillType.NonZero
        val path6 = PathBuilder()
        path6.moveTo(8.718f, 10.321f)
        // Spans x 8.718 to 11.549 and y 10.321 to 24.0, a narrow four-sided piece beside the long
        // vertical edge of the fourth group.
        path6.verticalLineTo(24.0f)
        path6.lineTo(11.549f, 18.968f)
        path6.verticalLineTo(15.354f)
        path6.lineTo(8.718f, 10.321f)
        path6.close()
        builder.addPath(path6.nodes, fillType6, "", fill6, 1.0f, null, 1.0f, 0.0f, strokeCap6, strokeJoin6, 4.0f)
        val fill7 = SolidColor(Color(4284241826L))
        val strokeCap7 = StrokeCap.Butt
        val strokeJoin7 = StrokeJoin.Miter
        val fillType7 = PathFillType.NonZero
        val path7 = PathBuilder()
        // The sixth group moved by about (-8.718, -5.161): 10.321 - 5.161 = 5.16 and 15.354 -
        // 5.161 = 10.193.
        path7.moveTo(0.0f, 5.16f)
        path7.verticalLineTo(18.839f)
        path7.lineTo(2.831f, 13.806f)
        path7.verticalLineTo(10.193f)
        path7.lineTo(0.0f, 5.16f)
        path7.close()
        builder.addPath(path7.nodes, fillType7, "", fill7, 1.0f, null, 1.0f, 0.0f, strokeCap7, strokeJoin7, 4.0f)
        val fill8 = SolidColor(Color(4278228436L))
        val strokeCap8 = StrokeCap.Butt
        val strokeJoin8 = StrokeJoin.Miter
        val fillType8 = PathFillType.NonZero
        val path8 = PathBuilder()
        path8.moveTo(8.718f, 10.321f)
        path8.verticalLineTo(10.325f)
        // The edges (8.718, 10.325) to (0.0, 5.16), (2.831, 10.193) to (14.6, 17.16) and (20.267,
        // 17.16) back to the start all slope about 0.592 (5.165 / 8.718), so this group is a
        // slanted band.
        path8.lineTo(0.0f, 5.16f)
        path8.lineTo(2.831f, 10.193f)
        path8.lineTo(14.6f, 17.16f)
        path8.horizontalLineTo(20.267f)
        path8.lineTo(8.718f, 10.321f)
        path8.close()
        builder.addPath(path8.nodes, fillType8, "", fill8, 1.0f, null, 1.0f, 0.0f, strokeCap8, strokeJoin8, 4.0f)
        val fill9 = SolidColor(Color(4279109431L))
        val strokeCap9 = StrokeCap.Butt
        val strokeJoin9 = StrokeJoin.Miter
        val fillType9 = PathFillType.NonZero
        val path9 = PathBuilder()
        // Straight-edged shape spanning x 37.753 to 44 and y 8.937 to 15.094. The next two groups
        // sit to its left, between x 23.222 and 36.722.
        path9.moveTo(44.0f, 8.937f)
        path9.verticalLineTo(15.094f)
        // Traced: a top bar across y 8.937 to 10.766, with two legs down to 15.094. The right leg
        // is 44 - 41.89 = 2.11 wide and the left one 39.862 - 37.753 = 2.109, and the gap between
        // them runs from 39.862 to 41.89.
        path9.horizontalLineTo(41.89f)
        path9.verticalLineTo(10.766f)
        path9.horizontalLineTo(39.862f)
        path9.verticalLineTo(15.094f)
        path9.horizontalLineTo(37.753f)
        path9.verticalLineTo(8.937f)
        path9.horizontalLineTo(44.0f)
        path9.close()
        builder.addPath(path9.nodes, fillType9, "", fill9, 1.0f, null, 1.0f, 0.0f, strokeCap9, strokeJoin9, 4.0f)
        val fill10 = SolidColor(Color(4279109431L))
        val strokeCap10 = StrokeCap.Butt
        val strokeJoin10 = StrokeJoin.Miter
        val fillType10 = PathFillType.NonZero
        val path10 = PathBuilder()
        // Two contours: an outer curved outline, then a closed loop about 2.5 units across,
        // centred near (33.35, 12.37) and nested inside it.
        path10.moveTo(36.713f, 12.207f)
        path10.curveTo(36.743f, 13.996f, 35.334f, 15.292f, 33.34f, 15.292f)
        path10.curveTo(31.45f, 15.292f, 29.856f, 14.12f, 29.856f, 11.264f)
        path10.curveTo(29.856f, 8.836f, 31.368f, 6.857f, 33.602f, 6.8f)
        path10.horizontalLineTo(36.713f)
        path10.lineTo(35.725f, 8.624f)
        path10.horizontalLineTo(33.826f)
        path10.curveTo(33.355f, 8.609f, 32.895f, 8.773f, 32.535f, 9.084f)
        path10.curveTo(32.174f, 9.396f, 31.94f, 9.833f, 31.875f, 10.312f)
        path10.curveTo(32.472f, 9.786f, 33.237f, 9.505f, 34.023f, 9.523f)
        path10.curveTo(34.727f, 9.534f, 35.399f, 9.822f, 35.902f, 10.327f)
        path10.curveTo(36.404f, 10.833f, 36.697f, 11.517f, 36.722f, 12.238f)
        path10.lineTo(36.713f, 12.207f)
        path10.close()
        // Winds opposite to the outer contour: the outer one goes right, bottom, left, top on
        // screen, and this loop goes right, top, left, bottom. Under non-zero filling, the loop is
        // therefore cut out as a hole.
        path10.moveTo(34.616f, 12.379f)
        path10.curveTo(34.619f, 12.123f, 34.547f, 11.873f, 34.411f, 11.658f)
        path10.curveTo(34.275f, 11.444f, 34.08f, 11.276f, 33.851f, 11.175f)
        path10.curveTo(33.622f, 11.075f, 33.369f, 11.045f, 33.124f, 11.092f)
        path10.curveTo(32.879f, 11.138f, 32.653f, 11.258f, 32.474f, 11.436f)
        path10.curveTo(32.295f, 11.614f, 32.171f, 11.842f, 32.118f, 12.092f)
        path10.curveTo(32.066f, 12.342f, 32.086f, 12.602f, 32.178f, 12.84f)
        path10.curveTo(32.269f, 13.078f, 32.427f, 13.283f, 32.631f, 13.429f)
        path10.curveTo(32.836f, 13.575f, 33.078f, 13.656f, 33.327f, 13.661f)
        path10.curveTo(33.495f, 13.667f, 33.661f, 13.637f, 33.818f, 13.575f)
        path10.curveTo(33.974f, 13.513f, 34.116f, 13.42f, 34.236f, 13.3f)
        path10.curveTo(34.357f, 13.18f, 34.452f, 13.037f, 34.518f, 12.879f)
        path10.curveTo(34.583f, 12.721f, 34.616f, 12.551f, 34.616f, 12.379f)
        path10.close()
        builder.addPath(path10.nodes, fillType10, "", fill10, 1.0f, null, 1.0f, 0.0f, strokeCap10, strokeJoin10, 4.0f)
        val fill11 = SolidColor(Color(4279109431L))
        val strokeCap11 = StrokeCap.Butt
        val strokeJoin11 = StrokeJoin.Miter
        val fillType11 = PathFillType.NonZero
        val path11 = PathBuilder()
        // One contour spanning x 23.222 to 29.026 and y 8.745 to 15.282. It starts and ends at
        // (28.232, 12.987).
        path11.moveTo(28.232f, 12.987f)
        // Runs left round an inner curve reaching x 25.233 and back to (28.232, 11.004). It then
        // steps out and sweeps round an outer curve reaching x 23.222, which makes a curved band
        // open to the right.
        path11.curveTo(27.735f, 13.299f, 27.164f, 13.462f, 26.582f, 13.459f)
        path11.curveTo(26.217f, 13.438f, 25.875f, 13.275f, 25.624f, 13.003f)
        path11.curveTo(25.373f, 12.732f, 25.233f, 12.372f, 25.233f, 11.998f)
        path11.curveTo(25.233f, 11.624f, 25.373f, 11.264f, 25.624f, 10.992f)
        path11.curveTo(25.875f, 10.72f, 26.217f, 10.557f, 26.582f, 10.537f)
        path11.curveTo(27.163f, 10.53f, 27.735f, 10.692f, 28.232f, 11.004f)
        // This line and the one before close() form the band's two ends, each joining the inner
        // edge at x 28.232 to the outer edge near x 29.
        path11.lineTo(29.018f, 9.554f)
        path11.curveTo(28.355f, 9.027f, 27.537f, 8.745f, 26.698f, 8.756f)
        path11.curveTo(24.64f, 8.756f, 23.222f, 10.471f, 23.222f, 11.995f)
        path11.curveTo(23.222f, 13.785f, 24.799f, 15.261f, 26.685f, 15.27f)
        path11.curveTo(27.532f, 15.282f, 28.358f, 14.997f, 29.026f, 14.463f)
        path11.lineTo(28.232f, 12.987f)
        path11.close()
        builder.addPath(path11.nodes, fillType11, "", fill11, 1.0f, null, 1.0f, 0.0f, strokeCap11, strokeJoin11, 4.0f)
        return builder.build()
    }
    /**
     * Returns the shared instance held by sbpWithTextIconLazy, creating it on first use.
     */
    @JvmStatic
    fun getSbpWithTextIcon(getSbpWithTextIcon: IconSet): ImageVector {
        // The IconSet argument is never read, so every receiver yields the same cached object.
        return sbpWithTextIconLazy.value
    }
}

/**
 * Read as IconSet.SbpWithText; it returns whatever getSbpWithTextIcon returns, which is the
 * instance cached in sbpWithTextIconLazy.
 */
val IconSet.SbpWithText: ImageVector
    get() = SbpWithTextIcon.getSbpWithTextIcon(this)
