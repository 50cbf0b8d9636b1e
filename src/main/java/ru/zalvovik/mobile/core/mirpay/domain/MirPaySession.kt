/*
 * Serializable pair of tokens returned when startMirPaySession starts a session.
 */
package ru.zalvovik.mobile.core.mirpay.domain

import kotlinx.serialization.Serializable

@Serializable
data class MirPaySession(
    val merchantToken: String,
    val paymentToken: String
)
