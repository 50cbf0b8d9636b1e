/*
 * Thin domain wrapper that fetches the bookmaker list by delegating to GetBookmakersUseCase.
 */
package ru.zalvovik.newwallet.feature.bookmakers.common.domain;

import java.util.List;

import kotlin.coroutines.Continuation;

import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker;
import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakersUseCase;

public final class BookmakerInteractor  {
    public final GetBookmakersUseCase useCase;

    public BookmakerInteractor(GetBookmakersUseCase getBookmakersUseCase) {
        this.useCase = getBookmakersUseCase;
    }

    /**
     * A Kotlin suspend call as seen from Java. The continuation receives the list of Bookmaker,
     * and the returned Object is either that result or the coroutine suspension marker.
     */
    public final Object execute(Continuation<? super List<Bookmaker>> continuation) {
        return this.useCase.invoke(continuation);
    }
}
