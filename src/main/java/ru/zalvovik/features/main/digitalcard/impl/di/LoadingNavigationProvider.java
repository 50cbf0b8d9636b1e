/*
 * Exposes LoadingNavigator as the LoadingNavigation contract by delegating to
 * DigitalCardModule.INSTANCE. A null result from the module is rejected by
 * checkNotNullFromProvides with a NullPointerException.
 */
package ru.zalvovik.features.main.digitalcard.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.main.digitalcard.api.navigation.loading.LoadingNavigation;
import ru.zalvovik.features.main.digitalcard.impl.navigation.LoadingNavigator;

public abstract class LoadingNavigationProvider implements Factory<LoadingNavigation> {
  public static LoadingNavigation provideLoadingNavigation(LoadingNavigator loadingNavigator) {
    return Preconditions.checkNotNullFromProvides(
        DigitalCardModule.INSTANCE.provideLoadingNavigation(loadingNavigator));
  }
}
