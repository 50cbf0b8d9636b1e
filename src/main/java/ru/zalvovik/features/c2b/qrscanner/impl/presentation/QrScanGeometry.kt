/*
 * Maps camera-image points into preview coordinates and checks them against a rectangle.
 */
@file:JvmName("QrScanGeometryKt")

package ru.zalvovik.features.c2b.qrscanner.impl.presentation

import android.graphics.Point
import android.graphics.RectF
import android.util.Size
import androidx.compose.ui.geometry.Offset

/**
 * Edges count as inside, and an empty list returns true.
 */
fun List<Offset>.allPointsInside(bounds: RectF): Boolean =
    all { it.x >= bounds.left && it.x <= bounds.right && it.y >= bounds.top && it.y <= bounds.bottom }

/**
 * Example: at rotation 90 a 640x480 image counts as 480x640, though the point itself is not
 * rotated. A 1080x1920 preview is narrower, so scale is 1920/640 = 3 and offsetX is (1080 -
 * 1440)/2 = -180, which maps (100, 200) to (120, 600).
 */
fun Point.mapToPreview(imageRect: Size, previewHeight: Int, previewWidth: Int, rotation: Int): Offset {
    val (srcW, srcH) = if (rotation != 90 && rotation != 270) {
        imageRect.width to imageRect.height
    } else {
        imageRect.height to imageRect.width
    }
    var offsetX = 0f
    var offsetY = 0f
    // center-crop the buffer into the preview
    val scale = if (srcW.toFloat() / srcH > previewWidth.toFloat() / previewHeight) {
        (previewHeight.toFloat() / srcH).also { offsetX = (previewWidth - srcW * it) / 2 }
    } else {
        (previewWidth.toFloat() / srcW).also { offsetY = (previewHeight - srcH * it) / 2 }
    }
    return Offset(x * scale + offsetX, y * scale + offsetY)
}
