/*
 * Coroutine-style contract that matches HistoryPeriodSource, with a Continuation typed to accept a
 * Filter result.
 */
package ru.zalvovik.features.main.history.api.domain;

import kotlin.coroutines.Continuation;

public interface HistorySettingsSource {
    Object execute(Continuation<? super ru.zalvovik.features.main.history.api.domain.model.Filter> continuation);
}
