package ru.zalvovik.mobile.core.mirpay.data

import kotlinx.serialization.Serializable

/**
 * Request body for starting a session; dradadexTid is nullable, so it can be sent without a
 * value.
 */
@Serializable
internal data class StartMirPaySessionRequest(
    val sessionType: String,
    val dradadexTid: String?
)
