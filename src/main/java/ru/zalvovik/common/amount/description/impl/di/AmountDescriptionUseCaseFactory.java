package ru.zalvovik.common.amount.description.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.common.amount.description.api.AmountDescriptionUseCase;
import ru.zalvovik.common.amount.description.impl.domain.AmountDescriptionImpl;

public abstract class AmountDescriptionUseCaseFactory implements d {
  /**
   * Delegates to the module's provideDescriptionUseCase; binding changes belong in
   * AmountDescriptionModule.
   */
  public static AmountDescriptionUseCase provideUseCase(AmountDescriptionImpl impl) {
    return i.e(AmountDescriptionModule.INSTANCE.provideDescriptionUseCase(impl));
  }
}
