/*
 * Static helper through which Dagger's component code gets the UpdateAutoRefillLimit binding,
 * backed by SetAutoRefillLimitUseCase.
 */
package ru.zalvovik.features.autorefill.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.UpdateAutoRefillLimit;
import ru.zalvovik.features.autorefill.impl.domain.usecase.limits.SetAutoRefillLimitUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class LimitsValidationUseCaseProvider_Factory implements Factory<UpdateAutoRefillLimit> {

  public static UpdateAutoRefillLimit provideLimitsValidationUseCase(
      SetAutoRefillLimitUseCase setAutoRefillLimitUseCase) {
    // The module returns its argument unchanged; checkNotNullFromProvides throws
    // NullPointerException if that argument is null, so the failure surfaces here.
    return Preconditions.checkNotNullFromProvides(AutoRefillModule.INSTANCE.provideLimitsValidationUseCase(setAutoRefillLimitUseCase));
  }
}
