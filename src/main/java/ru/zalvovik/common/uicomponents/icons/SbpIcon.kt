/*
 * Builds a 32 by 32 multi-coloured vector mark from eight straight-edged filled polygons and
 * serves it through the IconSet.Sbp extension. Reading the extension calls getSbp, which reads
 * sbpLazy; the first read runs buildSbp and later reads return that same result. Inside buildSbp,
 * each run block makes its own PathBuilder, traces one closed polygon and adds it to the single
 * ImageVector.Builder. The paths are therefore drawn in source order, and a later one paints over
 * an earlier one where they overlap.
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
 * Holds eight blocks, each with its own fill value. Many corner points are repeated across blocks,
 * so moving one corner means moving every copy of it.
 */
object SbpIcon {

    // Icon is built lazily on first access
    @JvmField
    val sbpLazy: Lazy<ImageVector> = lazy { buildSbp() }

    /**
     * Callers share the single instance held by sbpLazy.
     */
    @JvmStatic
    fun getSbp(iconSet: IconSet): ImageVector {
        // The iconSet argument is never read, so any IconSet the extension is called on yields the
        // same object.
        return sbpLazy.value
    }

    /**
     * This method is public, so a direct call builds a fresh, separate instance each time and
     * leaves sbpLazy untouched.
     */
    @JvmStatic
    fun buildSbp(): ImageVector {
        // Dp size and viewport are both 32, so one path unit is one dp; every point below lies
        // within x 8 to 24 and y 6 to 26.
        val builder = ImageVector.Builder("Sbp", Dp(32f), Dp(32f), 32f, 32f)

        // Each run block keeps its fill, cap, join, fill type and path builder local, so the next
        // block can reuse the same names; the block's result is discarded.
        run {
            val fill = SolidColor(Color(0xFF984995L))
            val strokeLineCap = StrokeCap.Butt
            val strokeLineJoin = StrokeJoin.Miter
            // Cap and join only matter for strokes, and every addPath here passes a null stroke,
            // so only the fill brush and this fill rule affect the drawing.
            val pathFillType = PathFillType.NonZero
            val pathBuilder1 = PathBuilder()
            // 10.236, 17.506 is also a corner of the block that starts at 8.0, 10.299.
            pathBuilder1.moveTo(12.646f, 15.998f)
            // Traced: (12.646, 15.998) to (10.236, 17.506) to (8.0, 21.698) to (17.118, 15.998),
            // then back along y 15.998, giving a four-sided shape with a flat top edge.
            pathBuilder1.lineTo(10.236f, 17.506f)
            pathBuilder1.lineTo(8.0f, 21.698f)
            pathBuilder1.lineTo(17.118f, 15.998f)
            pathBuilder1.horizontalLineTo(12.646f)
            pathBuilder1.close()

            // Arguments in order: path nodes, fill rule, empty name, fill brush, fill alpha 1, no
            // stroke brush, stroke alpha 1, stroke width 0, cap, join and miter limit 4.
            builder.addPath(pathBuilder1.nodes, pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f)
        }

        run {
            val fill = SolidColor(Color(0xFFD90751L))
            val strokeLineCap = StrokeCap.Butt
            val strokeLineJoin = StrokeJoin.Miter
            val pathFillType = PathFillType.NonZero
            val pathBuilder1 = PathBuilder()
            // Same shape as the first block, moved by about (6.882, -4.298): 12.646 + 6.882 =
            // 19.528 and 15.998 - 4.298 = 11.7, and likewise for the other three corners.
            pathBuilder1.moveTo(19.528f, 11.7f)
            pathBuilder1.lineTo(17.118f, 13.207f)
            pathBuilder1.lineTo(14.882f, 17.399f)
            pathBuilder1.lineTo(24.0f, 11.7f)
            pathBuilder1.horizontalLineTo(19.528f)
            pathBuilder1.close()

            builder.addPath(pathBuilder1.nodes, pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f)
        }

        run {
            val fill = SolidColor(Color(0xFFFAB718L))
            val strokeLineCap = StrokeCap.Butt
            val strokeLineJoin = StrokeJoin.Miter
            val pathFillType = PathFillType.NonZero
            val pathBuilder1 = PathBuilder()
            // 14.882, 6.0 and 17.118, 10.195 are repeated in the next block, and 17.118, 21.805
            // appears in the two blocks after that.
            pathBuilder1.moveTo(17.118f, 10.195f)
            pathBuilder1.lineTo(14.882f, 6.0f)
            // The left edge runs straight down x 14.882 from 6 to 26; the stops at 14.598 and
            // 17.399 are corners of the blocks that start at 14.882, 14.598 and at 19.528, 11.7.
            pathBuilder1.verticalLineTo(14.598f)
            pathBuilder1.verticalLineTo(17.399f)
            pathBuilder1.verticalLineTo(26.0f)
            pathBuilder1.lineTo(17.118f, 21.805f)
            pathBuilder1.verticalLineTo(10.195f)
            pathBuilder1.close()

            builder.addPath(pathBuilder1.nodes, pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f)
        }

        run {
            val fill = SolidColor(Color(0xFFED6F26L))
            val strokeLineCap = StrokeCap.Butt
            val strokeLineJoin = StrokeJoin.Miter
            val pathFillType = PathFillType.NonZero
            val pathBuilder1 = PathBuilder()
            // The final lineTo already returns to the start point, so close() adds no further
            // edge.
            pathBuilder1.moveTo(14.882f, 6.0f)
            pathBuilder1.lineTo(17.118f, 10.195f)
            pathBuilder1.lineTo(19.528f, 11.699f)
            pathBuilder1.horizontalLineTo(24.0f)
            pathBuilder1.lineTo(14.882f, 6.0f)
            pathBuilder1.close()

            builder.addPath(pathBuilder1.nodes, pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f)
        }

        run {
            val fill = SolidColor(Color(0xFF63B22FL))
            val strokeLineCap = StrokeCap.Butt
            val strokeLineJoin = StrokeJoin.Miter
            val pathFillType = PathFillType.NonZero
            val pathBuilder1 = PathBuilder()
            pathBuilder1.moveTo(14.882f, 14.598f)
            pathBuilder1.verticalLineTo(26.0f)
            pathBuilder1.lineTo(17.118f, 21.805f)
            pathBuilder1.verticalLineTo(18.793f)
            pathBuilder1.lineTo(14.882f, 14.598f)
            pathBuilder1.close()

            builder.addPath(pathBuilder1.nodes, pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f)
        }

        run {
            val fill = SolidColor(Color(0xFF017F36L))
            val strokeLineCap = StrokeCap.Butt
            val strokeLineJoin = StrokeJoin.Miter
            val pathFillType = PathFillType.NonZero
            val pathBuilder1 = PathBuilder()
            // Same x values as the block that starts at 19.528, 11.7, about 8.6 lower (11.7 +
            // 8.597 = 20.297); its tip at (14.882, 26.0) meets the bottom of the long vertical
            // edge two blocks up.
            pathBuilder1.moveTo(19.528f, 20.297f)
            pathBuilder1.lineTo(17.118f, 21.805f)
            pathBuilder1.lineTo(14.882f, 26.0f)
            pathBuilder1.lineTo(24.0f, 20.297f)
            pathBuilder1.horizontalLineTo(19.528f)
            pathBuilder1.close()

            builder.addPath(pathBuilder1.nodes, pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f)
        }

        run {
            val fill = SolidColor(Color(0xFF5B57A2L))
            val strokeLineCap = StrokeCap.Butt
            val strokeLineJoin = StrokeJoin.Miter
            val pathFillType = PathFillType.NonZero
            val pathBuilder1 = PathBuilder()
            // 8.0, 10.299 is repeated in the last block, and 10.236, 17.506 in the first.
            pathBuilder1.moveTo(8.0f, 10.299f)
            pathBuilder1.verticalLineTo(21.698f)
            pathBuilder1.lineTo(10.236f, 17.506f)
            pathBuilder1.verticalLineTo(14.494f)
            pathBuilder1.lineTo(8.0f, 10.299f)
            pathBuilder1.close()

            builder.addPath(pathBuilder1.nodes, pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f)
        }

        run {
            val fill = SolidColor(Color(0xFF1487C9L))
            val strokeLineCap = StrokeCap.Butt
            val strokeLineJoin = StrokeJoin.Miter
            val pathFillType = PathFillType.NonZero
            val pathBuilder1 = PathBuilder()
            // This start point is the same as in the block that starts at 14.882, 14.598 above,
            // and 8.0, 10.299 matches the previous block.
            pathBuilder1.moveTo(14.882f, 14.598f)
            pathBuilder1.lineTo(14.885f, 14.601f)
            // The edges (14.885, 14.601) to (8.0, 10.299), (10.236, 14.494) to (19.528, 20.3) and
            // (24.0, 20.3) back to the start all slope about 0.625 (4.302 / 6.885), so this block
            // is a slanted band.
            pathBuilder1.lineTo(8.0f, 10.299f)
            pathBuilder1.lineTo(10.236f, 14.494f)
            pathBuilder1.lineTo(19.528f, 20.3f)
            pathBuilder1.horizontalLineTo(24.0f)
            pathBuilder1.lineTo(14.882f, 14.598f)
            pathBuilder1.close()

            builder.addPath(pathBuilder1.nodes, pathFillType, "", fill, 1.0f, null, 1.0f, 0.0f, strokeLineCap, strokeLineJoin, 4.0f)
        }

        // Unlike FingerprintIcon, this returns the result without storing it. The shared copy
        // comes only from sbpLazy.
        return builder.build()
    }
}

/**
 * Read as IconSet.Sbp; it returns whatever getSbp returns, which is the instance cached in
 * sbpLazy.
 */
val IconSet.Sbp: ImageVector
    get() = SbpIcon.getSbp(this)
