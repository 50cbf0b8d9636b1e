package ru.zalvovik.common.domain.bookmaker.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetFrequentPaymentsUseCase;
import ru.zalvovik.common.domain.bookmaker.impl.domain.FallbackStatusUseCaseImpl;

public abstract class GetFrequentPaymentsUseCaseFactory implements d {
  public static GetFrequentPaymentsUseCase provideGetFrequentPaymentsUseCase(
      FallbackStatusUseCaseImpl data) {
    // Delegates to the module; the FallbackStatusUseCaseImpl passed in serves
    // GetFrequentPaymentsUseCase.
    return i.e(BookmakerModule.INSTANCE.provideGetFrequentPaymentsUseCase(data));
  }
}
