/*
 * Holds one immutable snapshot for the add-SberPay-pocket screen: loader state, announcement text
 * and flags, optional payment info, the phone number with its edit flag, save-binding checkbox
 * flags and SberPay button choices.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.addpocket.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

/**
 * As a data class, copy() can change single fields, and equality compares every field.
 */
internal data class AddSberPayPocketViewState(
    val loaderViewState: LoaderViewState,
    val hasAnnouncements: Boolean,
    val showAnnouncements: Boolean,
    val announcements: String,
    val paymentInfoViewState: PaymentInfoViewState?,
    val phoneNumber: String,
    val isPhoneBeingEdited: Boolean,
    val showPushToAppNotification: Boolean,
    val isSaveBindingBlockVisible: Boolean,
    val isSaveBindingChecked: Boolean,
    val isSberPayButtonEnabled: Boolean,
    val showOldSberPayButton: Boolean,
)
