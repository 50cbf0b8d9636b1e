/*
 * Implements the bookmaker-list use case by forwarding each call straight to the injected data
 * source, with no caching, mapping or error handling added.
 */
package ru.zalvovik.common.domain.bookmaker.impl.domain;

import java.util.List;

import kotlin.coroutines.Continuation;

import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker;


import ru.zalvovik.common.domain.bookmaker.api.data.BookmakerDataSource;
import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakersUseCase;

public final class BookmakerDataUseCaseImpl implements GetBookmakersUseCase {
    public final BookmakerDataSource dataSource;

    public BookmakerDataUseCaseImpl(BookmakerDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Object invoke(Continuation<? super List<Bookmaker>> continuation) {
        // Whatever loadFrequentPayments returns, whether a value or a suspension marker, passes
        // back to the caller unchanged.
        return dataSource.loadFrequentPayments(continuation);
    }
}
