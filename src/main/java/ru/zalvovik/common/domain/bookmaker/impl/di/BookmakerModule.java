/*
 * Holds the bookmaker bindings in one shared INSTANCE: five providers hand back their argument
 * typed as an interface, and provideDataService asks Retrofit to build the BookmakerService. The
 * static factory classes call these methods and null-check their results.
 */
package ru.zalvovik.common.domain.bookmaker.impl.di;

import retrofit2.Retrofit;

import ru.zalvovik.common.domain.bookmaker.api.data.BookmakerDataSource;
import ru.zalvovik.common.domain.bookmaker.api.domain.BookmakerRepository;
import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakerOptionsUseCase;
import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakersUseCase;
import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetFrequentPaymentsUseCase;
import ru.zalvovik.common.domain.bookmaker.impl.data.BookmakerRepositoryImpl;
import ru.zalvovik.common.domain.bookmaker.impl.data.BookmakerService;
import ru.zalvovik.common.domain.bookmaker.impl.domain.BookmakerDataUseCaseImpl;
import ru.zalvovik.common.domain.bookmaker.impl.domain.FallbackStatusUseCaseImpl;
import ru.zalvovik.common.domain.bookmaker.impl.domain.PrimaryStatusUseCaseImpl;
import ru.zalvovik.common.domain.bookmaker.impl.domain.StatusFetcher;

public final class BookmakerModule {

    public static final BookmakerModule INSTANCE = new BookmakerModule();

    /**
     * GetBookmakersUseCase is served by BookmakerDataUseCaseImpl.
     */
    public final GetBookmakersUseCase provideGetBookmakersUseCase(BookmakerDataUseCaseImpl dataUseCase) {
        return dataUseCase;
    }

    /**
     * GetFrequentPaymentsUseCase is served by FallbackStatusUseCaseImpl.
     */
    public final GetFrequentPaymentsUseCase provideGetFrequentPaymentsUseCase(FallbackStatusUseCaseImpl data) {
        return data;
    }

    /**
     * GetBookmakerOptionsUseCase is served by PrimaryStatusUseCaseImpl.
     */
    public final GetBookmakerOptionsUseCase provideGetBookmakerOptionsUseCase(PrimaryStatusUseCaseImpl data) {
        return data;
    }

    /**
     * BookmakerRepository is served by StatusFetcher, not by BookmakerRepositoryImpl.
     */
    public final BookmakerRepository provideRepository(StatusFetcher fetcher) {
        return fetcher;
    }

    /**
     * Retrofit generates the implementation from the interface's annotated methods.
     */
    public final BookmakerService provideDataService(Retrofit retrofit) {
        return retrofit.create(BookmakerService.class);
    }

    /**
     * BookmakerRepositoryImpl is exposed only as BookmakerDataSource.
     */
    public final BookmakerDataSource provideDataRepository(BookmakerRepositoryImpl data) {
        return data;
    }
}
