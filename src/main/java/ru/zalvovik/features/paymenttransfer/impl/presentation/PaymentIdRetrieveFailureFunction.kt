/*
 * Forwards an ApiException from payment-id retrieval unchanged to the view model's
 * onPaymentIdRetrieveFailure.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import ru.zalvovik.core.network.api.model.ApiException

internal class PaymentIdRetrieveFailureFunction(
    private val viewModel: PaymentTransferViewModel,
) {
    suspend fun handlePaymentIdRetrieveFailure(error: ApiException) =
        viewModel.onPaymentIdRetrieveFailure(error)
}
