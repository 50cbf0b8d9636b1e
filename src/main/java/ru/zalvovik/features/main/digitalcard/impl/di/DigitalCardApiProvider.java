/*
 * Dagger factory for the public DigitalCardApi. It returns the repository implementation through
 * DigitalCardModule.INSTANCE, and checkNotNullFromProvides throws NullPointerException if that
 * result is null.
 */
package ru.zalvovik.features.main.digitalcard.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.main.digitalcard.api.DigitalCardApi;
import ru.zalvovik.features.main.digitalcard.impl.DigitalCardRepositoryImpl;

public abstract class DigitalCardApiProvider implements Factory<DigitalCardApi> {
  public static DigitalCardApi provideDigitalCardApi(DigitalCardRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(
        DigitalCardModule.INSTANCE.provideDigitalCardApi(impl));
  }
}
