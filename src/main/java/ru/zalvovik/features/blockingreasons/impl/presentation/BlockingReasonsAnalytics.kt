/*
 * Turns blocking-reasons events into metrics: trackFinished logs the close event, and trackStatus
 * logs initialization with status "success" for true, the default, or "fail" for false.
 */
package ru.zalvovik.features.blockingreasons.impl.presentation

import ru.zalvovik.log.bi.metrics.impl.MetricsEvent
import ru.zalvovik.log.bi.metrics.impl.MetricsLogger

internal class BlockingReasonsAnalytics constructor(private val metrics: MetricsLogger) {

    fun trackFinished() {
        metrics.log(MetricsEvent.FendatiaClose)
    }

    fun trackStatus(status: Boolean = true) {
        metrics.log(
            MetricsEvent.FendatiaInitialization,
            mapOf("status" to if (status) "success" else "fail")
        )
    }
}
