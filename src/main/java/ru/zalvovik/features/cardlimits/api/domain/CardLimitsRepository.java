/*
 * Suspending card limits fetch that yields a Kotlin Result; from Java it takes a Continuation.
 */
package ru.zalvovik.features.cardlimits.api.domain;

import kotlin.coroutines.Continuation;

public interface CardLimitsRepository {

    Object getCardLimits(Continuation<? super kotlin.Result<ru.zalvovik.features.cardlimits.api.domain.model.CardLimits>> continuation);
}
