/*
 * Supplies the api FendatiaUserInfoProvider for injection from the module call; Dagger's
 * checkNotNullFromProvides passes the value through unchanged, or throws NullPointerException if
 * the module returns null.
 */
package ru.zalvovik.features.blockingreasons.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaUserInfoProvider;
import ru.zalvovik.features.blockingreasons.impl.domain.FendatiaTokenInteractor;

public abstract class FendatiaUserInfoProviderFactory implements Factory {
  /**
   * FendatiaTokenInteractor serves as FendatiaUserInfoProvider through bindFendatiaTokenFeature.
   */
  public static FendatiaUserInfoProvider provideUserInfoProvider(
      FendatiaTokenInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(BlockingReasonsModule.INSTANCE.bindFendatiaTokenFeature(interactor));
  }
}
