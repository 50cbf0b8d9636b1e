/*
 * Confirms a refill as an extension of RefillViewModel: it fetches the QR for the stored payment
 * id and then opens the payment actions screen. The shared initialized flag blocks repeat calls.
 * Any throwable from either step instead shows a mapped error dialog and resets the state.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.OpenScreenCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.ShowDialogCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler.ErrorMapper
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.PaymentActionsFragmentProvider

// Runs only once: loads the payment, then opens the payment actions screen for the checked bank.
// On failure an error dialog is shown and the state is reset.
internal suspend fun RefillViewModel.refillConfirmAction() {
    // The flag is set only on success, so a call after a failure starts again from the fetch.
    if (initialized) return
    runCatching {
        paymentSummaryRepository.webPaymentRepository.fetchQr(paymentSummaryRepository.paymentId)
        // Navigation runs only if the fetch returned without throwing; the provider gets the first
        // checked bank, or null when none is checked.
        navigator.router.navigate(
            OpenScreenCommand(
                PaymentActionsFragmentProvider(
                    paymentSummary,
                    stateFlow.value.value.banks.find { it.isChecked }
                )
            )
        )
    }.onSuccess {
        initialized = true
    }.onFailure { throwable ->
        navigator.router.navigate(
            ShowDialogCommand(
                ErrorDialogScreen(
                    ErrorMapper.toArguments(
                        errorHandler = errorHandler,
                        throwable = throwable,
                    )
                )
            )
        )
        updateState(ResetStateReducer)
    }
}
