/*
 * Plain data holder of five nullable values with no defaults, so every caller must pass each one,
 * even when null.
 */
package ru.zalvovik.mobile.core.bankaccount.domain

data class StartNewBankAccountRequest(
    val channel: String?,
    val recipientAccount: String?,
    val recipientBic: String?,
    val paymentPurpose: String?,
    val rememberPocket: Boolean?
)
