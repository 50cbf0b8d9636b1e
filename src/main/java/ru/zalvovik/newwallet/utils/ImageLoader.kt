package ru.zalvovik.newwallet.utils

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a round icon (partner and payment-source logos) into [imageView], drawn over a circle
 * with a [borderWidthDp] stroke in [borderColor].
 */
object ImageLoader {

    fun load(imageView: ImageView, url: String?, borderWidthDp: Float, borderColor: Int) {
        val strokePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, borderWidthDp, imageView.resources.displayMetrics
        ).toInt()
        imageView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(strokePx, borderColor)
        }
        imageView.setPadding(strokePx, strokePx, strokePx, strokePx)
        Glide.with(imageView).load(url).circleCrop().into(imageView)
    }
}
