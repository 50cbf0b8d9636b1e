/*
 * Static provider that returns the BookmakerRepositoryImpl as the BookmakerDataSource via
 * BookmakerModule.INSTANCE, with Dagger's checkNotNullFromProvides throwing if the module returns
 * null.
 */
package ru.zalvovik.common.domain.bookmaker.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.bookmaker.api.data.BookmakerDataSource;
import ru.zalvovik.common.domain.bookmaker.impl.data.BookmakerRepositoryImpl;

public abstract class BookmakerDataBindings implements Factory {
  public static BookmakerDataSource bindDataRepository(BookmakerRepositoryImpl bookmakerRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(BookmakerModule.INSTANCE.provideDataRepository(bookmakerRepositoryImpl));
  }
}
