/*
 * Connects the promo navigation contract to MainRouter by building a promo screen and handing it
 * to one router command: push, replace, back-to, new root or exit. Each Object-argument method
 * first casts its argument to PromoDigitalCardScreenParams, so an argument of another type throws
 * ClassCastException before the router is called.
 */
package ru.zalvovik.features.main.digitalcard.impl.promo.router;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.main.digitalcard.api.navigation.promo.PromoDigitalCardScreenParams;
import ru.zalvovik.features.main.digitalcard.api.navigation.promo.PromoNavigation;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class PromoDigitalCardRouter implements PromoNavigation {

    public final MainRouter router;

    public PromoDigitalCardRouter(MainRouter router) {
        this.router = router;
    }

    /**
     * Builds a new PromoFragmentScreen on every call whatever the params hold, so any params,
     * including null, give the same kind of screen.
     */
    public SupportAppScreen createScreen(final PromoDigitalCardScreenParams screenParams) {
        return new PromoFragmentScreen();
    }

    public void openScreen(final PromoDigitalCardScreenParams screenParams) {
        router.navigateTo(createScreen(screenParams));
    }

    @Override
    public void navigateTo(Object data) {
        openScreen((PromoDigitalCardScreenParams) data);
    }

    @Override
    public SupportAppScreen screenFor(Object data) {
        return createScreen((PromoDigitalCardScreenParams) data);
    }

    @Override
    public SupportAppScreen getScreen() {
        // Uses the default getScreen from PromoNavigation, so onShow and onClear open whatever
        // screen that default supplies rather than one built by createScreen.
        return PromoNavigation.super.getScreen();
    }

    @Override
    public void replaceWith(Object args) {
        router.replaceScreen(screenFor(args));
    }

    @Override
    public void backTo(Object args) {
        router.backTo(screenFor(args));
    }

    @Override
    public void onShow() {
        router.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        // Closes the current screen without looking at any params or screen.
        router.exit();
    }

    @Override
    public void onClear() {
        router.newRootScreen(getScreen());
    }
}
