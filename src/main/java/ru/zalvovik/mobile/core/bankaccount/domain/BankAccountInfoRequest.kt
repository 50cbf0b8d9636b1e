/*
 * Carries the BIC, account and purpose to look up. Each is nullable but has no default, so all
 * three must be passed.
 */
package ru.zalvovik.mobile.core.bankaccount.domain

import kotlinx.serialization.Serializable

@Serializable
public data class BankAccountInfoRequest(
    public val recipientBic: String?,
    public val recipientAccount: String?,
    public val paymentPurpose: String?,
)
