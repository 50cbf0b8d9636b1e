/*
 * Delegates amount description requests to an injected AmountDescriptionSource and returns its
 * result directly, with no checks or changes of its own.
 */
package ru.zalvovik.common.amount.description.impl.domain

import ru.zalvovik.common.amount.description.api.AmountDescriptionSource
import ru.zalvovik.common.amount.description.api.AmountDescriptionType
import ru.zalvovik.common.amount.description.api.AmountDescriptionUseCase
import ru.zalvovik.model.common.Amount

internal class AmountDescriptionImpl(
    private val source: AmountDescriptionSource
) : AmountDescriptionUseCase {
    /**
     * All arguments pass through unchanged, but the source takes amount first, so the order
     * differs from this signature.
     */
    override suspend operator fun invoke(
        type: AmountDescriptionType,
        good: String,
        amount: Amount?,
        bookmaker: String?,
        isAutoRefill: Boolean,
        bankNameOfRefill: String?
    ) = source.fetchAmountDescription(amount, type, good, bookmaker, isAutoRefill, bankNameOfRefill)
}
