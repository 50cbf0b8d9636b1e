/*
 * Kotlin suspend contract that sends one metric from an event type and a parameter string, and
 * completes with Result<Unit>.
 */
package ru.zalvovik.log.bi.metrics.impl.domain;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MetricsRepository {
    Object sendMetric(String eventType, String paramsString, Continuation<? super Result<Unit>> continuation);
}
