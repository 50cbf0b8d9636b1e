/*
 * Self-typed contract for payment-confirmation screen states: a loading flag, three texts,
 * confirm-button enablement, and withBottomSheets returning the implementing type S.
 */
package ru.zalvovik.newwallet.presentation.common

import ru.zalvovik.newwallet.presentation.core.BaseState

interface BasePaymentConfirmationState<S : BasePaymentConfirmationState<S>> : BaseState {
    val isLoading: Boolean
    val title: String
    val subtitle: String
    val description: String

    val isConfirmButtonEnabled: Boolean
    fun withBottomSheets(
        shouldShowCvvBottomSheet: Boolean,
        shouldShowAccountBottomSheet: Boolean
    ): S
}
