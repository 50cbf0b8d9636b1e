/*
 * Coroutine-style contract in which execute receives a Continuation typed to accept a Filter
 * result.
 */
package ru.zalvovik.features.main.history.api.domain;

import kotlin.coroutines.Continuation;

public interface HistoryPeriodSource {
    Object execute(Continuation<? super ru.zalvovik.features.main.history.api.domain.model.Filter> continuation);
}
