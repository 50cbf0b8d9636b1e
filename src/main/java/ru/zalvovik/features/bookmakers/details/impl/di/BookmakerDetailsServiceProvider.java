package ru.zalvovik.features.bookmakers.details.impl.di;

import dagger.internal.i;

import retrofit2.u;

import ru.zalvovik.features.bookmakers.details.impl.data.BookmakerLoyaltyApi;

public abstract class BookmakerDetailsServiceProvider implements dagger.internal.d {
  /**
   * Static form of BookmakerDetailsModule.provideService, going through the shared INSTANCE.
   */
  public static BookmakerLoyaltyApi provideService(u retrofit) {
    return (BookmakerLoyaltyApi) i.e(BookmakerDetailsModule.INSTANCE.provideService(retrofit));
  }
}
