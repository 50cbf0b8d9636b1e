package ru.zalvovik.log.bi.metrics.impl.domain;

import kotlin.coroutines.f;

public interface MetricsRepository {
    /**
     * Suspending send of one metric; the last parameter is the continuation.
     */
    Object sendMetric(String str, String str2, f continuation);
}
