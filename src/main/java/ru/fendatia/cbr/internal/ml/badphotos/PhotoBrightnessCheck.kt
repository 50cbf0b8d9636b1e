/*
 * Averages the luminance of grid-sampled pixels and flags the photo when that mean lies outside
 * the two bounds.
 */
package ru.fendatia.cbr.internal.ml.badphotos

import android.graphics.Bitmap
import android.graphics.Color
import ru.fendatia.cbr.internal.ml.badphotos.models.BadPhotoQualityResult

/**
 * Judges a photo by its mean luminance (0..255, Rec. 601 weights) over a grid of at most
 * [GRID] x [GRID] sampled pixels.
 */
internal object PhotoBrightnessCheck {
    const val GRID = 32
    const val MIN_LUMINANCE = 40f
    const val MAX_LUMINANCE = 230f

    fun check(bitmap: Bitmap): BadPhotoQualityResult {
        // This is whole-number division: a 100-pixel-wide bitmap gives stepX 3 and samples 34
        // columns (0, 3, …, 99), while under 32 pixels every column is read.
        val stepX = maxOf(1, bitmap.width / GRID)
        val stepY = maxOf(1, bitmap.height / GRID)
        var sum = 0.0
        var count = 0
        for (y in 0 until bitmap.height step stepY) {
            for (x in 0 until bitmap.width step stepX) {
                val pixel = bitmap.getPixel(x, y)
                sum += 0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel)
                count++
            }
        }
        val mean = if (count == 0) 0f else (sum / count).toFloat()
        // Both bounds are exclusive, so a mean of exactly 40 or 230 passes.
        return BadPhotoQualityResult(mean, mean < MIN_LUMINANCE || mean > MAX_LUMINANCE)
    }
}
