/*
 * Static provider returning the same PartnersNavigation object typed as ArgsScreenProvider, so
 * this binding and the feature navigation binding share one navigator; a null result is rejected.
 */
package ru.zalvovik.features.partnercashback.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.partnercashback.impl.navigation.PartnersNavigation;

public abstract class NavigatorFactory implements Factory {
  public static ArgsScreenProvider provideNavigator(PartnersNavigation navigator) {
    return Preconditions.checkNotNullFromProvides(PartnerCashbackModule.INSTANCE.provideNavigator(navigator));
  }
}
