package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Stand-in for the PhotoView library (com.github.chrisbanes:PhotoView, not on Maven Central):
 * a plain image view without zoom gestures. Used by the chat attachment viewer layout.
 */
open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    var maximumScale: Float = 3f
    var minimumScale: Float = 1f
    var isZoomable: Boolean = true
}
