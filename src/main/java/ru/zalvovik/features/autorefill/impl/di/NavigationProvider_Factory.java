/*
 * Lets Dagger's component code get NewAutoRefillScreen, which the module satisfies with the
 * AutoRefillNavigator passed in.
 */
package ru.zalvovik.features.autorefill.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.autorefill.api.navigation.NewAutoRefillScreen;
import ru.zalvovik.features.autorefill.impl.navigation.AutoRefillNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class NavigationProvider_Factory implements Factory<NewAutoRefillScreen> {

  public static NewAutoRefillScreen provideNavigation(AutoRefillNavigator autoRefillNavigator) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(AutoRefillModule.INSTANCE.provideNavigation(autoRefillNavigator));
  }
}
