/*
 * Static provider that returns AmountDescriptionImpl as the AmountDescriptionUseCase via
 * AmountDescriptionModule.INSTANCE, with Dagger's checkNotNullFromProvides throwing if the module
 * returns null.
 */
package ru.zalvovik.common.amount.description.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.amount.description.api.AmountDescriptionUseCase;
import ru.zalvovik.common.amount.description.impl.domain.AmountDescriptionImpl;

public abstract class AmountDescriptionUseCaseFactory implements Factory {
  public static AmountDescriptionUseCase provideUseCase(AmountDescriptionImpl impl) {
    return Preconditions.checkNotNullFromProvides(AmountDescriptionModule.INSTANCE.provideDescriptionUseCase(impl));
  }
}
