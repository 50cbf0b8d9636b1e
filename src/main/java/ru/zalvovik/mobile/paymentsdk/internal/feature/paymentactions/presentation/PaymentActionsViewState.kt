/*
 * Immutable screen state for the payment actions view; a null waitForClientConfirmationViewState
 * means no wait-for-confirmation content is supplied.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState

internal data class PaymentActionsViewState(
    val title: Int,
    val loaderViewState: LoaderViewState,
    val waitForClientConfirmationViewState: WaitForClientConfirmationViewState?,
    val showRetryScreen: Boolean
)
