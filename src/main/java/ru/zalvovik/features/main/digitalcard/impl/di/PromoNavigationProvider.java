/*
 * Hands out PromoDigitalCardRouter as PromoNavigation through DigitalCardModule.INSTANCE. A null
 * result fails in checkNotNullFromProvides with NullPointerException rather than reaching callers.
 */
package ru.zalvovik.features.main.digitalcard.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.main.digitalcard.api.navigation.promo.PromoNavigation;
import ru.zalvovik.features.main.digitalcard.impl.promo.router.PromoDigitalCardRouter;

public abstract class PromoNavigationProvider implements Factory<PromoNavigation> {
  public static PromoNavigation providePromoNavigation(PromoDigitalCardRouter promoRouter) {
    return Preconditions.checkNotNullFromProvides(
        DigitalCardModule.INSTANCE.providePromoNavigation(promoRouter));
  }
}
