/*
 * Holds one log record as a serializable value. If timestamp or platform is not given, it defaults
 * to the current time in milliseconds or "android". This also happens during decoding when those
 * fields are missing, so a decoded record with no timestamp gets the decode time.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkLog(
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
     * Lets callers that cannot use Kotlin default arguments, such as Java code, build a record
     * without passing timestamp or platform. It fills both exactly as the defaults do.
     */
    public constructor(
        sdkVersion: String,
        paymentId: String?,
        merchant: String,
        level: LogLevel,
        source: String,
        message: String,
        exception: String?,
        device: String,
        osVersion: String,
    ) : this(
        timestamp = System.currentTimeMillis(),
        sdkVersion = sdkVersion,
        platform = "android",
        paymentId = paymentId,
        merchant = merchant,
        level = level,
        source = source,
        message = message,
        exception = exception,
        device = device,
        osVersion = osVersion,
    )
}
