/*
 * Bridges the PromoAutoRefillDialog navigation contract to the router passed to BaseScreenBridge;
 * each provideScreen call returns a new AutoRefillPromoScreen, and the screen key comes from the
 * interface's default getScreenKey.
 */
package ru.zalvovik.features.autorefill.impl.promo;

import ru.zalvovik.core.navigation.bridge.BaseScreenBridge;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.autorefill.api.navigation.PromoAutoRefillDialog;

public final class AutoRefillPromoNavigation extends BaseScreenBridge implements PromoAutoRefillDialog {

    public AutoRefillPromoNavigation(MainRouter router) {
        super(router);
    }

    @Override
    public AutoRefillPromoScreen provideScreen() {
        return new AutoRefillPromoScreen();
    }

    @Override
    public String getScreenKey() {
        return PromoAutoRefillDialog.super.getScreenKey();
    }
}
