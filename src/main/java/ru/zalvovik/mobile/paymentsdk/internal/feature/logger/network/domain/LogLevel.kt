/*
 * Serializable log levels whose wire name equals apiName, ranked by priority from VERBOSE at 0 up
 * to NONE at 6; the companion converts from an API name or from the KMP level.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.logging.domain.LogLevel as KmpLogLevel

@Serializable
internal enum class LogLevel(
    val apiName: String,
    val priority: Int,
) {
    @SerialName("verbose")
    VERBOSE("verbose", 0),

    @SerialName("debug")
    DEBUG("debug", 1),

    @SerialName("info")
    INFO("info", 2),

    @SerialName("warning")
    WARNING("warning", 3),

    @SerialName("error")
    ERROR("error", 4),

    @SerialName("wtf")
    WTF("wtf", 5),

    @SerialName("none")
    NONE("none", 6);


    companion object {
        /**
         * Exact, case-sensitive match on apiName; null or an unknown name such as "Debug" returns
         * null.
         */
        fun findByApiName(apiName: String?): LogLevel? {
            return entries.find { it.apiName == apiName }
        }

        fun fromKmp(kmpLogLevel: KmpLogLevel): LogLevel {
            // Exhaustive when without else, so a new KmpLogLevel entry fails compilation until
            // mapped; nothing maps to WTF.
            return when(kmpLogLevel) {
                KmpLogLevel.VERBOSE -> VERBOSE
                KmpLogLevel.DEBUG -> DEBUG
                KmpLogLevel.INFO -> INFO
                KmpLogLevel.WARNING -> WARNING
                KmpLogLevel.ERROR -> ERROR
                KmpLogLevel.NONE -> NONE
            }
        }
    }
}
