/*
 * Domain-side contract for a suspending load of a bookmaker's Loyalty by id, returned inside a
 * kotlin.Result.
 */
package ru.zalvovik.features.bookmakers.details.impl.domain;

import kotlin.coroutines.Continuation;

public interface BookmakerDetailsInteractor {

  Object loadDetails(String bookmakerId, Continuation<? super kotlin.Result<ru.zalvovik.features.bookmakers.details.impl.domain.model.Loyalty>> continuation);
}
