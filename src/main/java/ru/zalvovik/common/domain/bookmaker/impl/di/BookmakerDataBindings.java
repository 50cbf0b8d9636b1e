package ru.zalvovik.common.domain.bookmaker.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.common.domain.bookmaker.api.data.BookmakerDataSource;
import ru.zalvovik.common.domain.bookmaker.impl.data.BookmakerRepositoryImpl;

public abstract class BookmakerDataBindings implements d {
  public static BookmakerDataSource bindDataRepository(BookmakerRepositoryImpl bookmakerRepositoryImpl) {
    // Delegates to provideDataRepository on INSTANCE, so BookmakerRepositoryImpl becomes the
    // BookmakerDataSource.
    return i.e(BookmakerModule.INSTANCE.provideDataRepository(bookmakerRepositoryImpl));
  }
}
