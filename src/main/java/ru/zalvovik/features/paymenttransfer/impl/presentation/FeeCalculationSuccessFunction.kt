/*
 * Delivers a computed AmountDescription to the view model through newOnFeeCalculationSuccess,
 * which is the only call it makes, and keeps no state.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import ru.zalvovik.common.amount.description.api.model.AmountDescription

internal class FeeCalculationSuccessFunction(
    private val viewModel: PaymentTransferViewModel,
) {
    suspend fun handleFeeCalculationSuccess(amountDescription: AmountDescription) =
        viewModel.newOnFeeCalculationSuccess(amountDescription)
}
