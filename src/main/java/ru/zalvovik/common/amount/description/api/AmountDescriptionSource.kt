/*
 * Data-side contract for loading the text that describes a payment amount.
 */
package ru.zalvovik.common.amount.description.api

import ru.zalvovik.common.amount.description.api.model.AmountDescription
import ru.zalvovik.model.common.Amount

interface AmountDescriptionSource {
    /**
     * Unlike AmountDescriptionUseCase, every argument must be passed here, and good may be null.
     * The result is wrapped in a Result.
     */
    suspend fun fetchAmountDescription(
        amount: Amount?,
        type: AmountDescriptionType,
        good: String?,
        bookmaker: String?,
        isAutoRefill: Boolean,
        bankNameOfRefill: String?,
    ): Result<AmountDescription>
}
