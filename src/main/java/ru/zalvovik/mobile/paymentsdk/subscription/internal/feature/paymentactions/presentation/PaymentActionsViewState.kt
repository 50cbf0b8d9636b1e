/*
 * Immutable screen state that is changed only by copying. waitForClientConfirmationViewState
 * accepts any object and defaults to null, the value HideWaitStateReducer restores.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.CustomViewState

internal data class PaymentActionsViewState(
    val title: Int,
    val loaderViewState: CustomViewState,
    val waitForClientConfirmationViewState: Any? = null,
    val showRetryScreen: Boolean,
)
