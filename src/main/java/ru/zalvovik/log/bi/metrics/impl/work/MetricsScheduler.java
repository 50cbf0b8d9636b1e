/*
 * Contract for queuing a metrics event with string parameters so it is sent later.
 */
package ru.zalvovik.log.bi.metrics.impl.work;

import java.util.Map;

import ru.zalvovik.log.bi.metrics.impl.MetricsEvent;

public interface MetricsScheduler {
    void schedule(MetricsEvent metricsEvent, Map<String, String> map);
}
