/*
 * Session-start body; the repository sends sessionType "ISDK" with a nullable dradadexTid.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.data

import kotlinx.serialization.Serializable

@Serializable
internal data class StartMirPaySessionRequest(
    val sessionType     : String,
    val dradadexTid  : String?,
)
