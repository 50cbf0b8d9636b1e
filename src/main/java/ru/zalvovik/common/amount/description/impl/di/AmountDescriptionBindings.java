/*
 * Static provider that returns the AmountDescriptionRepositoryImpl as the AmountDescriptionSource
 * via AmountDescriptionModule.INSTANCE, with Dagger's checkNotNullFromProvides throwing if the
 * module returns null.
 */
package ru.zalvovik.common.amount.description.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.amount.description.api.AmountDescriptionSource;
import ru.zalvovik.common.amount.description.impl.data.repository.AmountDescriptionRepositoryImpl;

public abstract class AmountDescriptionBindings implements Factory {
  public static AmountDescriptionSource bindRepository(
      AmountDescriptionRepositoryImpl amountDescriptionRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(AmountDescriptionModule.INSTANCE.provideAmountDescriptionApi(amountDescriptionRepositoryImpl));
  }
}
