/*
 * Writes each metrics event and its parameters to a tagged Timber debug log, then passes both to
 * MetricsScheduler.
 */
package ru.zalvovik.log.bi.metrics.impl

import ru.zalvovik.log.bi.metrics.impl.work.MetricsScheduler

internal class MetricsLogger(private val sink: MetricsScheduler) {

    fun log(event: MetricsEvent, params: Map<String, String> = emptyMap()) {
        timber.log.Timber.tag(TAG).d("Event: type = ${event.name} params = $params")
        sink.schedule(event, params)
    }

    internal companion object {
        private const val TAG = "ZalvovikBiMetricsLogger"
    }
}
