/*
 * Lets Dagger's component code get the AutoRefillNavigation binding by delegating to
 * AutoRefillModule.INSTANCE.provideLimitsNavigation.
 */
package ru.zalvovik.features.autorefill.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.autorefill.api.navigation.AutoRefillNavigation;
import ru.zalvovik.features.autorefill.impl.presentation.limits.LimitsNavigationEntry;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class LimitsNavigationProvider_Factory implements Factory<AutoRefillNavigation> {

  public static AutoRefillNavigation provideLimitsNavigation(
      LimitsNavigationEntry limitsNavigationEntry) {
    // The passed LimitsNavigationEntry comes back unchanged; checkNotNullFromProvides throws
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(AutoRefillModule.INSTANCE.provideLimitsNavigation(limitsNavigationEntry));
  }
}
