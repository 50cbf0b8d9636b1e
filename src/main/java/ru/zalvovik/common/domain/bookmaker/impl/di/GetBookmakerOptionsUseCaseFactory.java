package ru.zalvovik.common.domain.bookmaker.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakerOptionsUseCase;
import ru.zalvovik.common.domain.bookmaker.impl.domain.PrimaryStatusUseCaseImpl;

public abstract class GetBookmakerOptionsUseCaseFactory implements d {
  public static GetBookmakerOptionsUseCase provideGetBookmakerOptionsUseCase(
      PrimaryStatusUseCaseImpl data) {
    // Delegates to the module; the PrimaryStatusUseCaseImpl passed in serves
    // GetBookmakerOptionsUseCase.
    return i.e(BookmakerModule.INSTANCE.provideGetBookmakerOptionsUseCase(data));
  }
}
