/*
 * Defines seven log severities. Each one serializes to the same lowercase string as its label, and
 * priority rises by one from VERBOSE at 0 to NONE at 6, following declaration order.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class LogLevel(
    val label: String,
    internal val priority: Int,
) {
    @SerialName("verbose") VERBOSE(label = "verbose", priority = 0),
    @SerialName("debug") DEBUG(label = "debug", priority = 1),
    @SerialName("info") INFO(label = "info", priority = 2),
    @SerialName("warning") WARNING(label = "warning", priority = 3),
    @SerialName("error") ERROR(label = "error", priority = 4),
    @SerialName("wtf") WTF(label = "wtf", priority = 5),
    @SerialName("none") NONE(label = "none", priority = 6),
}
