/*
 * Holds the input for starting a SberPay payment; only channel is required.
 */
package ru.zalvovik.mobile.core.sberpay.domain

public data class SberPayPaymentRequest(
    val channel: String,
    val pocketName: String?,
    val sberPocketId: String?,
    val appInstalled: String?,
    val appDeepLink: String?,
    val rememberPocket: Boolean?,
)
