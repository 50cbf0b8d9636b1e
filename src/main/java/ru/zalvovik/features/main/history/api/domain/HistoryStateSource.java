/*
 * Coroutine-style contract whose execute takes a raw Continuation, so no result type is enforced.
 */
package ru.zalvovik.features.main.history.api.domain;

import kotlin.coroutines.Continuation;

public interface HistoryStateSource {
    Object execute(Continuation continuation);
}
