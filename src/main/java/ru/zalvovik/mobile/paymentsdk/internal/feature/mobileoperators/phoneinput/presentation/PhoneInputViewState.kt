/*
 * Immutable snapshot of everything the phone-input screen renders, from the optional payment info
 * block and announcement text to the entered number, operator icon, main button state, retry flag
 * and loader.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

internal data class PhoneInputViewState(
    val paymentInfoViewState: PaymentInfoViewState?,
    val hasAnnouncements : Boolean,
    val showAnnouncements: Boolean,
    val announcements: String,
    val phoneNumber: String,
    val operatorIconUrl: String,
    val isMainButtonEnabled: Boolean,
    val showRetryScreen: Boolean,
    val loaderViewState: LoaderViewState
)
