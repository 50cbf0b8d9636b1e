/*
 * Hands an ApiException from fee calculation to the view model's onFeeCalculationError without
 * inspecting or changing it.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import ru.zalvovik.core.network.api.model.ApiException

internal class FeeCalculationErrorFunction(
    private val viewModel: PaymentTransferViewModel,
) {
    suspend fun handleFeeCalculationError(error: ApiException) =
        viewModel.onFeeCalculationError(error)
}
