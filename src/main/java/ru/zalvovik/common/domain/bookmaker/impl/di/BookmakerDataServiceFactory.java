/*
 * Static provider that builds the BookmakerService from the given Retrofit through
 * BookmakerModule.INSTANCE and null-checks it with Dagger's checkNotNullFromProvides.
 */
package ru.zalvovik.common.domain.bookmaker.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.common.domain.bookmaker.impl.data.BookmakerService;

public abstract class BookmakerDataServiceFactory implements Factory {
  public static BookmakerService provideDataService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BookmakerModule.INSTANCE.provideDataService(retrofit));
  }
}
