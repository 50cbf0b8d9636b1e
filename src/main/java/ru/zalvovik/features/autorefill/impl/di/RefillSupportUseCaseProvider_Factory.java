/*
 * Static helper through which Dagger's component code gets LoadAutoRefillUseCase, backed by
 * IsAutoRefillAvailableUseCase.
 */
package ru.zalvovik.features.autorefill.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.autorefill.api.domain.usecase.LoadAutoRefillUseCase;
import ru.zalvovik.features.autorefill.impl.domain.usecase.IsAutoRefillAvailableUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class RefillSupportUseCaseProvider_Factory implements Factory<LoadAutoRefillUseCase> {

  public static LoadAutoRefillUseCase provideRefillSupportUseCase(
      IsAutoRefillAvailableUseCase isAutoRefillAvailableUseCase) {
    // Delegates to AutoRefillModule.INSTANCE; checkNotNullFromProvides rejects a null result with
    // NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(AutoRefillModule.INSTANCE.provideRefillSupportUseCase(isAutoRefillAvailableUseCase));
  }
}
