/*
 * Static provider that returns PrimaryStatusUseCaseImpl as the GetBookmakerOptionsUseCase via
 * BookmakerModule.INSTANCE, with Dagger's checkNotNullFromProvides throwing if the module returns
 * null.
 */
package ru.zalvovik.common.domain.bookmaker.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakerOptionsUseCase;
import ru.zalvovik.common.domain.bookmaker.impl.domain.PrimaryStatusUseCaseImpl;

public abstract class GetBookmakerOptionsUseCaseFactory implements Factory {
  public static GetBookmakerOptionsUseCase provideGetBookmakerOptionsUseCase(
      PrimaryStatusUseCaseImpl data) {
    return Preconditions.checkNotNullFromProvides(BookmakerModule.INSTANCE.provideGetBookmakerOptionsUseCase(data));
  }
}
