package ru.zalvovik.common.domain.bookmaker.api.domain.model

import ru.zalvovik.model.common.Amount

/** A recent payment to a bookmaker, as the frequent-payments list returns it. */
data class FrequentPayment(
    val title: String,
    val channel: String,
    val iconUrl: String,
    val amount: Amount,
)
