package ru.zalvovik.common.domain.bookmaker.impl.domain;

import kotlin.coroutines.Continuation;

import ru.zalvovik.common.domain.bookmaker.api.data.BookmakerDataSource;
import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakersUseCase;

/**
 * Returns whatever loadFrequentPayments yields, with no mapping, caching or error handling in
 * between.
 */
public final class BookmakerDataUseCaseImpl implements GetBookmakersUseCase {
    public final BookmakerDataSource dataSource;

    public BookmakerDataUseCaseImpl(BookmakerDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Object invoke(Continuation continuation) {
        return dataSource.loadFrequentPayments(continuation);
    }
}
