/*
 * Holds bank-account details whose fields are all nullable and default to null, so a serialized
 * payload missing any of them still decodes.
 */
package ru.zalvovik.mobile.core.bankaccount.domain

import kotlinx.serialization.Serializable

@Serializable
public data class BankAccountInfo(
    public val recipientBic: String? = null,
    public val recipientAccount: String? = null,
    public val bankName: String? = null,
    public val correspondentAccount: String? = null,
    public val recipientName: String? = null,
    public val paymentPurpose: String? = null,
    public val allPaymentPurpose: String? = null,
)
