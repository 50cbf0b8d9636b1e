package ru.fendatia.cbr.prooface.domain

import android.graphics.Bitmap
import android.graphics.Color

object BitmapLuminanceAnalyzer {
    // Scales the image down to one pixel and returns that pixel with its luminance scaled to 0..200.
    fun measureLuminance(image: Bitmap): Pair<Int, Float> {
        return try {
            val sample = Bitmap.createScaledBitmap(image, 1, 1, false)
            val pixel = sample.getPixel(0, 0)
            val r = Color.red(pixel) / 255.0
            val g = Color.green(pixel) / 255.0
            val b = Color.blue(pixel) / 255.0
            // Rec. 709 weights sum to 1, so white gives 200 and pure green 143.04.
            val luminance = (0.2126 * r + 0.7152 * g + 0.0722 * b).toFloat() * 200f
            Pair(pixel, luminance)
        } catch (e: Exception) {
            // Any failure returns pixel 0 and luminance 0, the same as black.
            Pair(0, 0f)
        }
    }
}
