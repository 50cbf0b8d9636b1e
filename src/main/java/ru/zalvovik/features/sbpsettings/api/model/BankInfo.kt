/*
 * Pairs an SBP bank with its optional payment order id and priority.
 */
package ru.zalvovik.features.sbpsettings.api.model

data class BankInfo(
    val sbpBankInfo: SbpBankInfo,
    val paymentOrderId: Int?,
    val priority: Int?
)
