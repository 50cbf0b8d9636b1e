/*
 * Dagger factory for the data-layer Retrofit service. It delegates to DigitalCardModule.INSTANCE
 * and rejects a null result with NullPointerException before returning the service.
 */
package ru.zalvovik.features.main.digitalcard.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;


public abstract class DigitalCardDataProvider implements Factory<ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi> {
  public static ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi provideDigitalCardData(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        DigitalCardModule.INSTANCE.provideDigitalCardData(retrofit));
  }
}
