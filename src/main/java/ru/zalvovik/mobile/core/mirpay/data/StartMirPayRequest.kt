package ru.zalvovik.mobile.core.mirpay.data

import kotlinx.serialization.Serializable

/**
 * cryptogram holds the payment token passed to startMirPay. dradadexTid may be null.
 */
@Serializable
data class StartMirPayRequest(
    val cryptogram: String,
    val dradadexTid: String?,
)
