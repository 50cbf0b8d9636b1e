/*
 * Reports refresh-token failures to the analytics logger. Every report is a RefreshTokenError
 * event whose single error parameter names the cause: a missing configuration, a decoding failure
 * or an unsuccessful response.
 */
package ru.zalvovik.core.network.impl.authentication.analytics

import ru.zalvovik.log.api.AnalyticsLogger

class RefreshTokenAnalytics(private val analytics: AnalyticsLogger) {

    fun reportConfigurationNotExist() {
        analytics.reportEvent(
            "RefreshTokenError",
            mapOf("error" to "ConfigurationNotExist")
        )
    }

    fun reportDecodingError() {
        analytics.reportEvent(
            "RefreshTokenError",
            mapOf("error" to "Decoding")
        )
    }

    fun reportResponseNotSuccessful() {
        analytics.reportEvent(
            "RefreshTokenError",
            mapOf("error" to "ResponseIsNotSuccessful")
        )
    }
}
