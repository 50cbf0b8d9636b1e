/*
 * Serializable body for starting a wallet, in which both nullable fields may be null.
 */
package ru.zalvovik.mobile.core.wallet.data

import kotlinx.serialization.Serializable

@Serializable
internal data class StartWalletRequest(
    val walletCode: String,
    val oneClickAction: OneClickAction?,
    val dradadexTid: String?,
)
