/*
 * Serializable request body with a wallet code, plus an optional dradadexTid and an optional
 * one-click action.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data

import kotlinx.serialization.Serializable

@Serializable
internal data class StartWalletRequest(
    val walletCode: String,
    val dradadexTid: String?,
    val oneClickAction: OneClickAction?,
)
