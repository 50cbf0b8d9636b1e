package ru.zalvovik.common.domain.bookmaker.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.Retrofit;

import ru.zalvovik.common.domain.bookmaker.impl.data.BookmakerService;

public abstract class BookmakerDataServiceFactory implements d {
  public static BookmakerService provideDataService(Retrofit retrofit) {
    // Delegates to the module, so the Retrofit passed here configures the service.
    return i.e(BookmakerModule.INSTANCE.provideDataService(retrofit));
  }
}
