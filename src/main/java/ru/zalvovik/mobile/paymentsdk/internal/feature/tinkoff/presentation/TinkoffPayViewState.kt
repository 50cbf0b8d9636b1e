/*
 * Holds an immutable snapshot of the pay screen that the view model replaces via copy;
 * hasAnnouncements records whether announcement text exists, while showAnnouncements tracks
 * whether it is still shown.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

internal data class TinkoffPayViewState(
    val hasAnnouncements: Boolean,
    val showAnnouncements: Boolean,
    val announcementsText: String,
    val paymentInfoViewState: PaymentInfoViewState?,
    val loaderViewState: LoaderViewState,
)
