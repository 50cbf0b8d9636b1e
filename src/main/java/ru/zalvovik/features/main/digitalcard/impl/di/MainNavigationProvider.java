/*
 * Dagger factory that hands out MainNavigator as MainNavigation through
 * DigitalCardModule.INSTANCE. checkNotNullFromProvides turns a null module result into a
 * NullPointerException.
 */
package ru.zalvovik.features.main.digitalcard.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.main.digitalcard.api.navigation.main.MainNavigation;
import ru.zalvovik.features.main.digitalcard.impl.navigation.MainNavigator;

public abstract class MainNavigationProvider implements Factory<MainNavigation> {
  public static MainNavigation provideMainNavigation(MainNavigator mainNavigator) {
    return Preconditions.checkNotNullFromProvides(
        DigitalCardModule.INSTANCE.provideMainNavigation(mainNavigator));
  }
}
