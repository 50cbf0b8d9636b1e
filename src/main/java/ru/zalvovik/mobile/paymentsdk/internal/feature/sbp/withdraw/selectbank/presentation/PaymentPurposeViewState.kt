/*
 * Holds the string resource id of a payment purpose.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation

import androidx.annotation.StringRes

internal data class PaymentPurposeViewState(
    @StringRes val paymentPurpose: Int,
)
