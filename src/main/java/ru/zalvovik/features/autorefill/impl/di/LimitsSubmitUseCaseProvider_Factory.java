/*
 * Lets Dagger's component code get the DisableAutoRefill binding, which the module fills with
 * GetAutoRefillSettingsUseCase whatever the method name says.
 */
package ru.zalvovik.features.autorefill.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.DisableAutoRefill;
import ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillSettingsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class LimitsSubmitUseCaseProvider_Factory implements Factory<DisableAutoRefill> {

  public static DisableAutoRefill provideLimitsSubmitUseCase(
      GetAutoRefillSettingsUseCase getAutoRefillSettingsUseCase) {
    // A null result from the module method throws NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(AutoRefillModule.INSTANCE.provideLimitsSubmitUseCase(getAutoRefillSettingsUseCase));
  }
}
