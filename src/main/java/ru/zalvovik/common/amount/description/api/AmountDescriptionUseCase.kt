package ru.zalvovik.common.amount.description.api

import ru.zalvovik.common.amount.description.api.model.AmountDescription
import ru.zalvovik.model.common.Amount

interface AmountDescriptionUseCase {
    // amount, bookmaker, isAutoRefill and bankNameOfRefill may be left out; type and good are
    // always passed.
    suspend operator fun invoke(
        type: AmountDescriptionType,
        good: String,
        amount: Amount? = null,
        bookmaker: String? = null,
        isAutoRefill: Boolean = false,
        bankNameOfRefill: String? = null,
    ): Result<AmountDescription>
}
