/*
 * Static provider that returns StatusFetcher as the BookmakerRepository via
 * BookmakerModule.INSTANCE, with Dagger's checkNotNullFromProvides throwing if the module returns
 * null.
 */
package ru.zalvovik.common.domain.bookmaker.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.bookmaker.api.domain.BookmakerRepository;
import ru.zalvovik.common.domain.bookmaker.impl.domain.StatusFetcher;

public abstract class BookmakerRepositoryFactory implements Factory {
  public static BookmakerRepository provideRepository(StatusFetcher fetcher) {
    return Preconditions.checkNotNullFromProvides(BookmakerModule.INSTANCE.provideRepository(fetcher));
  }
}
