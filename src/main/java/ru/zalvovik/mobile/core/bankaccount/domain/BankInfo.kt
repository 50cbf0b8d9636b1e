/*
 * Serializable data holder whose three fields all default to null, so keys absent from decoded
 * input become null.
 */
package ru.zalvovik.mobile.core.bankaccount.domain

import kotlinx.serialization.Serializable

@Serializable
data class BankInfo(
    val bic: String? = null,
    val bankName: String? = null,
    val correspondentAccount: String? = null
)
