package ru.zalvovik.features.main.digitalcard.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardService;

public abstract class DigitalCardDataProvider implements Factory<DigitalCardService> {
  /**
   * Throws NullPointerException if the module returns null. The Retrofit argument itself is not
   * checked here.
   */
  public static DigitalCardService provideDigitalCardData(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        DigitalCardModule.INSTANCE.provideDigitalCardData(retrofit));
  }
}
