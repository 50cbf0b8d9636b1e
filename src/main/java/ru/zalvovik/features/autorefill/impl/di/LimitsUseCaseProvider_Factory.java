/*
 * Static helper through which Dagger's component code gets the GetAutoRefillInfo binding, backed
 * by GetAutoRefillLimitUseCase.
 */
package ru.zalvovik.features.autorefill.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.GetAutoRefillInfo;
import ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillLimitUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class LimitsUseCaseProvider_Factory implements Factory<GetAutoRefillInfo> {

  public static GetAutoRefillInfo provideLimitsUseCase(
      GetAutoRefillLimitUseCase getAutoRefillLimitUseCase) {
    // Delegates to the module singleton and rejects a null result with NullPointerException via
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AutoRefillModule.INSTANCE.provideLimitsUseCase(getAutoRefillLimitUseCase));
  }
}
