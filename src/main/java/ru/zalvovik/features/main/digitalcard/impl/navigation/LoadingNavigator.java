/*
 * Opens the digital-card loading screen on a flow router, either from parameters passed as an
 * untyped object or as a default screen. Each entry point that takes parameters casts its argument
 * to DigitalCardLoadingScreenParams and builds the screen through createScreen, so a value of any
 * other type throws ClassCastException. The paths without parameters build a screen whose promo
 * flag is false.
 */
package ru.zalvovik.features.main.digitalcard.impl.navigation;

import ru.zalvovik.core.navigation.old.FlowRouter;
import ru.zalvovik.features.main.digitalcard.api.navigation.loading.DigitalCardLoadingScreenParams;
import ru.zalvovik.features.main.digitalcard.api.navigation.loading.LoadingNavigation;
import ru.zalvovik.features.main.digitalcard.impl.load.LoadDigitalCardScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class LoadingNavigator implements LoadingNavigation {

    public final FlowRouter router;

    public LoadingNavigator(FlowRouter flowRouter) {
        this.router = flowRouter;
    }

    /**
     * Only the navigate-from-promo flag is carried from the params into the screen.
     */
    public SupportAppScreen createScreen(DigitalCardLoadingScreenParams digitalCardLoadingScreenParams) {
        return new LoadDigitalCardScreen(digitalCardLoadingScreenParams.getNavigateFromPromoScreen());
    }

    @Override
    public void onShow() {
        this.router.openScreen(getScreen());
    }

    public void openLoading(DigitalCardLoadingScreenParams digitalCardLoadingScreenParams) {
        this.router.openScreen(createScreen(digitalCardLoadingScreenParams));
    }

    @Override
    public SupportAppScreen getScreen() {
        // The default screen used by onShow and onClear, built as if it was not opened from the
        // promo screen.
        return new LoadDigitalCardScreen(false);
    }

    @Override
    public void navigateTo(Object params) {
        openLoading((DigitalCardLoadingScreenParams) params);
    }

    @Override
    public SupportAppScreen screenFor(Object params) {
        return createScreen((DigitalCardLoadingScreenParams) params);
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
    public void onHide() {
        router.exit();
    }

    @Override
    public void onClear() {
        router.newRootScreen(getScreen());
    }
}
