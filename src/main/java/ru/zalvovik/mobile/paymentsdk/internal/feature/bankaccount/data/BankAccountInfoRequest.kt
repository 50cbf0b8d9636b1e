/*
 * Serializable request body for getBankAccountInfo; paymentPurpose may be null.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data

import kotlinx.serialization.Serializable

@Serializable
internal data class BankAccountInfoRequest(
    val recipientBic: String,
    val recipientAccount: String,
    val paymentPurpose: String?
)
