package ru.zalvovik.common.domain.bookmaker.api.domain.usecase;

import kotlin.coroutines.Continuation;

public interface GetBookmakersUseCase {

    /**
     * Served by BookmakerDataUseCaseImpl in BookmakerModule; suspend call returning result or
     * marker.
     */
    Object invoke(Continuation continuation);

}
