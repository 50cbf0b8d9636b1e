/*
 * Static provider that exposes LoyaltyRepositoryImpl as BookmakerDetailsRepository through
 * BookmakerDetailsModule.
 */
package ru.zalvovik.features.bookmakers.details.impl.di;

import dagger.internal.Preconditions;

import ru.zalvovik.features.bookmakers.details.impl.data.repository.BookmakerDetailsRepository;
import ru.zalvovik.features.bookmakers.details.impl.data.repository.LoyaltyRepositoryImpl;

public abstract class BookmakerDetailsRepositoryProvider implements dagger.internal.Factory {
  public static BookmakerDetailsRepository provideRepository(LoyaltyRepositoryImpl loyaltyRepositoryImpl) {
    // checkNotNullFromProvides throws on a null result, which here can come only from a null
    // loyaltyRepositoryImpl argument.
    return Preconditions.checkNotNullFromProvides(BookmakerDetailsModule.INSTANCE.provideRepository(loyaltyRepositoryImpl));
  }
}
