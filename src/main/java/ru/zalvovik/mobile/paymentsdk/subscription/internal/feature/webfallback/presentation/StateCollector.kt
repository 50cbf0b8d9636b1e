/*
 * Returns a suspending collector that copies each PaymentActionData's action into the view model's
 * paymentAction, so the latest value replaces any earlier one.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentActionData

internal fun stateCollector(
    viewModel: WebFallbackViewModel,
): suspend (PaymentActionData) -> Unit = { value ->
    viewModel.paymentAction = value.action
}
