/*
 * Holds one payment's details as an immutable value that kotlinx.serialization can encode and
 * decode, with every field nullable.
 */
package ru.zalvovik.mobile.core.paymentdetails.domain

import kotlinx.serialization.Serializable

/**
 * Every property except merchantName defaults to null, so merchantName is the one required key:
 * decoding fails with a missing-field error when the key is absent, though an explicit JSON null
 * is accepted, and Kotlin callers must pass it too.
 */
@Serializable
data class LegalInfo (
    val paymentCompletedAt: String? = null,
    val customerOperationStatus: String? = null,
    val amount: Double? = null,
    val customerFeesAmount: Double? = null,
    val customerOperationType: String? = null,
    val customerPocketName: String? = null,
    val customerPhone: String? = null,
    val merchantLegalName: String? = null,
    val purchaseChannelLegalName: String? = null,
    val pam: String? = null,
    val externalBankName: String? = null,
    val senderMessage: String? = null,
    val merchantName: String?,
    val customerPaymentId: String? = null,
    val customerMerchantLogin: String? = null,
    val sbpAccountNumber: String? = null,
    val externalOperationId: String? = null,
    val postponedAcceptDescription: String? = null,
    val onBankType: OnBankType? = null,
    val walletId: String? = null,
    val customerName: String? = null,
    val internalBankName: String? = null,
    val cardWalletId: String? = null,
)
