/*
 * Holds everything the payment details screen renders: title, icon, item rows, logo and loader
 * flags, and main-button text.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.zalvovik.mobile.paymentsdk.R

internal data class PaymentDetailsViewState(
    @StringRes
    val title: Int,
    @DrawableRes
    val iconResId: Int,
    val items: List<PaymentDetailViewState>,
    val showSbpLogo: Boolean,
    val showLoader: Boolean,
    @StringRes
    val mainButtonTitle: Int
) {
    /**
     * Passing R.string.cp_empty as the title hides the main button; any other resource id shows
     * it.
     */
    val showMainButton: Boolean
        get() = mainButtonTitle != R.string.cp_empty
}
