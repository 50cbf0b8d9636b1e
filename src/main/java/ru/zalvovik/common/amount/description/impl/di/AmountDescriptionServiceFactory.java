package ru.zalvovik.common.amount.description.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.Retrofit;

import ru.zalvovik.common.amount.description.impl.data.AmountDescriptionService;

public abstract class AmountDescriptionServiceFactory implements d {
  /**
   * Delegates to the module, so the Retrofit passed here determines the service.
   */
  public static AmountDescriptionService provideService(Retrofit retrofit) {
    return i.e(AmountDescriptionModule.INSTANCE.provideDescriptionService(retrofit));
  }
}
