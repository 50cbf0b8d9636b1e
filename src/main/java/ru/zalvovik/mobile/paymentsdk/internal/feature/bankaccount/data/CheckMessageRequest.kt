/*
 * Serializable request body that carries a single smsCode string.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data

import kotlinx.serialization.Serializable

@Serializable
internal data class CheckMessageRequest(
    val smsCode: String
)
