/*
 * Logs the Fendatia metric events through the injected MetricsLogger.
 */
package ru.zalvovik.newwallet.feature.analytics.bi.features.fendatia

import ru.zalvovik.log.bi.metrics.impl.MetricsEvent
import ru.zalvovik.log.bi.metrics.impl.MetricsLogger

class FendatiaAnalytics internal constructor(private val metrics: MetricsLogger) {
    companion object

    fun trackLaunch() {
        metrics.log(MetricsEvent.FendatiaClose)
    }

    /**
     * The flag becomes the "status" attribute: true, the default, logs "success", and false logs
     * "fail".
     */
    fun trackStatus(status: Boolean = true) {
        metrics.log(
            MetricsEvent.FendatiaInitialization, mapOf(
                "status" to when (status) {
                    true -> "success"
                    false -> "fail"
                },
            )
        )
    }

}
