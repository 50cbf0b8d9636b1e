/*
 * Supplies PromoAutoRefillDialog for injection by delegating to the PromoNavigationModule
 * singleton, so the binding rule lives in the module.
 */
package ru.zalvovik.features.autorefill.impl.promo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.autorefill.api.navigation.PromoAutoRefillDialog;
import ru.zalvovik.features.autorefill.impl.promo.AutoRefillPromoNavigation;

/**
 * Фабрика для сборки экземпляров {@link PromoAutoRefillDialog}.
 */
public abstract class PromoNavigationFactory implements Factory {
  public static PromoAutoRefillDialog provideNavigation(AutoRefillPromoNavigation navigation) {
    // checkNotNullFromProvides returns the value unchanged, or throws NullPointerException when
    // the module yields null.
    return Preconditions.checkNotNullFromProvides(PromoNavigationModule.INSTANCE.provideNavigation(navigation));
  }
}
