package ru.zalvovik.common.domain.bookmaker.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.common.domain.bookmaker.api.domain.BookmakerRepository;
import ru.zalvovik.common.domain.bookmaker.impl.domain.StatusFetcher;

public abstract class BookmakerRepositoryFactory implements d {
  public static BookmakerRepository provideRepository(StatusFetcher fetcher) {
    // Delegates to the module: the StatusFetcher passed in becomes the BookmakerRepository.
    return i.e(BookmakerModule.INSTANCE.provideRepository(fetcher));
  }
}
