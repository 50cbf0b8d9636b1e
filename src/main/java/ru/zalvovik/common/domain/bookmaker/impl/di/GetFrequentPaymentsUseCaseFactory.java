/*
 * Static provider that returns FallbackStatusUseCaseImpl as the GetFrequentPaymentsUseCase via
 * BookmakerModule.INSTANCE, with Dagger's checkNotNullFromProvides throwing if the module returns
 * null.
 */
package ru.zalvovik.common.domain.bookmaker.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetFrequentPaymentsUseCase;
import ru.zalvovik.common.domain.bookmaker.impl.domain.FallbackStatusUseCaseImpl;

public abstract class GetFrequentPaymentsUseCaseFactory implements Factory {
  public static GetFrequentPaymentsUseCase provideGetFrequentPaymentsUseCase(
      FallbackStatusUseCaseImpl data) {
    return Preconditions.checkNotNullFromProvides(BookmakerModule.INSTANCE.provideGetFrequentPaymentsUseCase(data));
  }
}
