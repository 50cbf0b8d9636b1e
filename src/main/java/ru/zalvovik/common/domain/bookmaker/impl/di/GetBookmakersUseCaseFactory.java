/*
 * Static provider that returns BookmakerDataUseCaseImpl as the GetBookmakersUseCase via
 * BookmakerModule.INSTANCE, with Dagger's checkNotNullFromProvides throwing if the module returns
 * null.
 */
package ru.zalvovik.common.domain.bookmaker.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakersUseCase;
import ru.zalvovik.common.domain.bookmaker.impl.domain.BookmakerDataUseCaseImpl;

public abstract class GetBookmakersUseCaseFactory implements Factory {
  public static GetBookmakersUseCase provideGetBookmakersUseCase(BookmakerDataUseCaseImpl dataUseCase) {
    return Preconditions.checkNotNullFromProvides(BookmakerModule.INSTANCE.provideGetBookmakersUseCase(dataUseCase));
  }
}
