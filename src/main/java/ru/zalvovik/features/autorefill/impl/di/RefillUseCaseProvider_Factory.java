/*
 * Static helper through which Dagger's component code gets ObserveAutoRefillUseCase, backed by
 * GetAutoRefillInfoUseCase.
 */
package ru.zalvovik.features.autorefill.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.autorefill.api.domain.usecase.ObserveAutoRefillUseCase;
import ru.zalvovik.features.autorefill.impl.domain.usecase.GetAutoRefillInfoUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class RefillUseCaseProvider_Factory implements Factory<ObserveAutoRefillUseCase> {

  public static ObserveAutoRefillUseCase provideRefillUseCase(
      GetAutoRefillInfoUseCase getAutoRefillInfoUseCase) {
    // The module hands back the same use case object; checkNotNullFromProvides throws
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(AutoRefillModule.INSTANCE.provideRefillUseCase(getAutoRefillInfoUseCase));
  }
}
