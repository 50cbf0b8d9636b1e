/*
 * Static provider that builds the BookmakerLoyaltyApi from an injected Retrofit through
 * BookmakerDetailsModule.
 */
package ru.zalvovik.features.bookmakers.details.impl.di;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.features.bookmakers.details.impl.data.BookmakerLoyaltyApi;

public abstract class BookmakerDetailsServiceProvider implements dagger.internal.Factory {
  public static BookmakerLoyaltyApi provideService(Retrofit retrofit) {
    // Each call creates a new API proxy, since nothing here caches it.
    return Preconditions.checkNotNullFromProvides(BookmakerDetailsModule.INSTANCE.provideService(retrofit));
  }
}
