/*
 * Static provider that hands back the given PartnersNavigation typed as PartnerCashbackNavigation,
 * via PartnerCashbackModule, with checkNotNullFromProvides throwing on a null result.
 */
package ru.zalvovik.features.partnercashback.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.partnercashback.api.navigation.PartnerCashbackNavigation;
import ru.zalvovik.features.partnercashback.impl.navigation.PartnersNavigation;

public abstract class FeatureNavigationFactory implements Factory {
  public static PartnerCashbackNavigation provideFeatureNavigation(PartnersNavigation navigator) {
    return Preconditions.checkNotNullFromProvides(PartnerCashbackModule.INSTANCE.provideFeatureNavigation(navigator));
  }
}
