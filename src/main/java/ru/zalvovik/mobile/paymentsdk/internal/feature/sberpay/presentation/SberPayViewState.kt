/*
 * Holds, as one immutable value, everything the SberPay screen shows: the loader, announcements,
 * payment info, phone input and its error, the save-binding toggle, the paying-card message and
 * the button flags.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

/**
 * As a data class, a new state is made with copy and compared field by field with equals;
 * paymentInfoViewState is the only nullable field.
 */
internal data class SberPayViewState(
    val loaderViewState: LoaderViewState,
    val titleResId: Int,
    val hasAnnouncements: Boolean,
    val showAnnouncements: Boolean,
    val announcements: String,
    val paymentInfoViewState: PaymentInfoViewState?,
    val phoneNumber: String,
    val phoneNumberErrorResId: Int,
    val isPhoneNumberBlockVisible: Boolean,
    val isSaveBindingBlockVisible: Boolean,
    val saveBindingToggleDescription: Int,
    val isSaveBindingChecked: Boolean,
    val payingCardMessage: String,
    val isPayingCardMessageBlockVisible: Boolean,
    val isSetUpAndPayButtonVisible: Boolean,
    val isSberPayButtonEnabled: Boolean,
    val showOldSberPayButton: Boolean,
)
