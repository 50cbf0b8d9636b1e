/*
 * Static provider that builds the AmountDescriptionService through
 * AmountDescriptionModule.INSTANCE from the given Retrofit and null-checks the result with
 * Dagger's checkNotNullFromProvides.
 */
package ru.zalvovik.common.amount.description.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.common.amount.description.impl.data.AmountDescriptionService;

public abstract class AmountDescriptionServiceFactory implements Factory {
  public static AmountDescriptionService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AmountDescriptionModule.INSTANCE.provideDescriptionService(retrofit));
  }
}
