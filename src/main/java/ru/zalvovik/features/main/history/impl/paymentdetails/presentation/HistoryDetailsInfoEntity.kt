package ru.zalvovik.features.main.history.impl.paymentdetails.presentation

/** One title → value row of a payment's details. */
data class HistoryDetailsInfoEntity(
    val title: String,
    val value: String,
)
