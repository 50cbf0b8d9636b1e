/*
 * Shows the sbpIcon image and sizes itself from two dimension resources rather than from the
 * drawable. The parent's measure spec still gets the final say on each side.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.sbpIcon

internal class SbpLogoView(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs) {

    init {
        setImageResource(sbpIcon)
    }

    /**
     * View.resolveSize keeps the resource size under UNSPECIFIED, caps it at the spec size under
     * AT_MOST, and takes the spec size under EXACTLY; super.onMeasure is not called.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = resources.getDimensionPixelSize(R.dimen.cp_sbp_logo_width)
        val maxHeight = resources.getDimensionPixelSize(R.dimen.cp_sbp_logo_height)
        setMeasuredDimension(
            View.resolveSize(maxWidth, widthMeasureSpec),
            View.resolveSize(maxHeight, heightMeasureSpec)
        )
    }
}
