/*
 * Binds AutoRefillPromoNavigation as PromoAutoRefillDialog: provideNavigation returns its argument
 * itself, typed as the dialog interface, so both types resolve to the same object.
 */
package ru.zalvovik.features.autorefill.impl.promo.di;

import ru.zalvovik.features.autorefill.api.navigation.PromoAutoRefillDialog;
import ru.zalvovik.features.autorefill.impl.promo.AutoRefillPromoNavigation;

/**
 * Предоставляет реализацию навигации.
 */
public final class PromoNavigationModule {

    public static final PromoNavigationModule INSTANCE = new PromoNavigationModule();

    public final PromoAutoRefillDialog provideNavigation(AutoRefillPromoNavigation navigation) {
        return navigation;
    }
}
