/*
 * Declares a suspending load of a bookmaker's Loyalty by id, wrapped in kotlin.Result so failure
 * is carried as a value.
 */
package ru.zalvovik.features.bookmakers.details.impl.data.repository;

import kotlin.coroutines.Continuation;

public interface BookmakerDetailsRepository {

  Object loadDetails(String bookmakerId, Continuation<? super kotlin.Result<ru.zalvovik.features.bookmakers.details.impl.domain.model.Loyalty>> continuation);
}
