package ru.zalvovik.common.amount.description.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.common.amount.description.api.AmountDescriptionSource;
import ru.zalvovik.common.amount.description.impl.data.repository.AmountDescriptionRepositoryImpl;

public abstract class AmountDescriptionBindings implements d {
  public static AmountDescriptionSource bindRepository(
      AmountDescriptionRepositoryImpl amountDescriptionRepositoryImpl) {
    // Goes through provideAmountDescriptionApi on INSTANCE, so both paths yield the same binding.
    return i.e(AmountDescriptionModule.INSTANCE.provideAmountDescriptionApi(amountDescriptionRepositoryImpl));
  }
}
