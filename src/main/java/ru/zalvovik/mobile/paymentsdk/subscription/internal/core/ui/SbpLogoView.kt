/*
 * Image view whose drawable is chosen once, at construction, from the position of PaymentSdk.theme
 * within its enum. Later theme changes do not affect an existing view. Its measured size starts
 * from fixed width and height dimension resources, bounded by the parent's measure specs.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk

internal class SbpLogoView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    init {
        // The logo variant follows the SDK theme
        setImageResource(
            when (PaymentSdk.theme.ordinal) {
                0 -> R.drawable.cp_ic_sbp_dark
                1 -> R.drawable.cp_ic_sbp
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps the dimension for an UNSPECIFIED spec, takes the smaller of it and the
        // spec size for AT_MOST, and uses the spec size outright for EXACTLY.
        setMeasuredDimension(
            resolveSize(resources.getDimensionPixelSize(R.dimen.cpsb_sbp_logo_width), widthMeasureSpec),
            resolveSize(resources.getDimensionPixelSize(R.dimen.cpsb_sbp_logo_height), heightMeasureSpec)
        )
    }
}
