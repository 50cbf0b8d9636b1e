/*
 * Bundles the inputs for starting a pocket; every field is nullable and defaults to null, so
 * callers can pass just the ones they have.
 */
package ru.zalvovik.mobile.core.pocket.domain

/**
 * Equality and copy() cover all fourteen fields.
 */
public data class StartPocketRequest(
    val channel: String? = null,
    val smsCode: String? = null,
    val rememberPocket: Boolean? = null,
    val recipientBankId: String? = null,
    val senderBankId: String? = null,
    val pocketCode: String? = null,
    val appInstalled: String? = null,
    val sberPocketId: String? = null,
    val pocketName: String? = null,
    val isLongTermPaymentApproved: Boolean? = null,
    val appDeepLink: String? = null,
    val senderMessage: String? = null,
    val amount: Amount? = null,
    val accessToken: String? = null,
)
