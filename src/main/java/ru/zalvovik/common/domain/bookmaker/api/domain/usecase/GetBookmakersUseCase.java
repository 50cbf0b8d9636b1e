/*
 * Declares a suspending use case returning a bare Bookmaker list, not wrapped in Result.
 */
package ru.zalvovik.common.domain.bookmaker.api.domain.usecase;

import java.util.List;

import kotlin.coroutines.Continuation;

import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker;


public interface GetBookmakersUseCase {

    Object invoke(Continuation<? super List<Bookmaker>> continuation);

}
