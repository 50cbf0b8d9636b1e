/*
 * Serializable pair of tokens returned as the data of a session start.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.data

import kotlinx.serialization.Serializable

@Serializable
data class MirPaySession(
    val merchantToken: String,
    val paymentToken: String,
)
