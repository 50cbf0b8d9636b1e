package ru.zalvovik.common.domain.bookmaker.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakersUseCase;
import ru.zalvovik.common.domain.bookmaker.impl.domain.BookmakerDataUseCaseImpl;

public abstract class GetBookmakersUseCaseFactory implements d {
  public static GetBookmakersUseCase provideGetBookmakersUseCase(BookmakerDataUseCaseImpl dataUseCase) {
    // Delegates to the module; the BookmakerDataUseCaseImpl passed in serves GetBookmakersUseCase.
    return i.e(BookmakerModule.INSTANCE.provideGetBookmakersUseCase(dataUseCase));
  }
}
