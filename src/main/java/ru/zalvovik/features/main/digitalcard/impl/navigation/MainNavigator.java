/*
 * Opens the main digital-card screen on a flow router. Typed params are copied field by field
 * (status, card data and issued-action flag) into a new DigitalCardParams for the screen. The
 * untyped entry points cast to MainDigitalCardParams first, so other types throw
 * ClassCastException. onShow and onClear take no params and use the interface's default getScreen
 * instead.
 */
package ru.zalvovik.features.main.digitalcard.impl.navigation;

import ru.zalvovik.core.navigation.old.FlowRouter;
import ru.zalvovik.features.main.digitalcard.api.navigation.main.DigitalCardParams;
import ru.zalvovik.features.main.digitalcard.api.navigation.main.MainDigitalCardParams;
import ru.zalvovik.features.main.digitalcard.api.navigation.main.MainNavigation;
import ru.zalvovik.features.main.digitalcard.impl.main.DigitalCardScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class MainNavigator implements MainNavigation {
    public final FlowRouter router;

    public MainNavigator(FlowRouter flowRouter) {
        this.router = flowRouter;
    }

    public SupportAppScreen createScreen(MainDigitalCardParams mainDigitalCardParams) {
        // Each call builds a new screen and a new params object, and nothing is cached between
        // navigations.
        return new DigitalCardScreen(new DigitalCardParams(mainDigitalCardParams.getStatus(), mainDigitalCardParams.getDigitalCardData(),
                mainDigitalCardParams.isIssuedAction()));
    }

    /**
     * Opens through the flow router's openScreen, whereas onShow goes through navigateTo.
     */
    public void openMain(MainDigitalCardParams mainDigitalCardParams) {
        this.router.openScreen(createScreen(mainDigitalCardParams));
    }

    @Override
    public SupportAppScreen getScreen() {
        return MainNavigation.super.getScreen();
    }

    @Override
    public void navigateTo(Object params) {
        openMain((MainDigitalCardParams) params);
    }

    @Override
    public SupportAppScreen screenFor(Object params) {
        return createScreen((MainDigitalCardParams) params);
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
        router.exit();
    }

    @Override
    public void onClear() {
        router.newRootScreen(getScreen());
    }
}
