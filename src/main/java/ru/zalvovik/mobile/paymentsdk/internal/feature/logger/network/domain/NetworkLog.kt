/*
 * Holds one serializable log entry with its SDK, merchant and device context, and can produce a
 * copy whose message has gone through MaskUtils.maskPersonalData.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain

import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.common.utils.MaskUtils

@Serializable
internal data class NetworkLog(
    val timestamp: Long = System.currentTimeMillis(),
    val sdkVersion: String,
    val platform: String = "android",
    val paymentId: String? = null,
    val merchant: String,
    val level: LogLevel,
    val source: String,
    val message: String,
    val exception: String?,
    val device: String,
    val osVersion: String,
) {
    /**
     * Returns a new instance, so the receiver keeps its original message; the exception text is
     * not passed through the masking call.
     */
    fun maskMessage() = copy(message = MaskUtils.maskPersonalData(message))
}
