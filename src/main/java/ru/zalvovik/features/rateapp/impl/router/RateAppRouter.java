/*
 * Implements the feature API by turning RateAppParams into RateAppScreen instances and passing
 * them to the main router. Methods that take Object cast it to RateAppParams, so any other
 * argument type throws ClassCastException.
 */
package ru.zalvovik.features.rateapp.impl.router;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.rateapp.api.RateAppFeatureApi;
import ru.zalvovik.features.rateapp.api.model.RateAppParams;

public final class RateAppRouter implements RateAppFeatureApi {

    public final MainRouter navigator;

    public RateAppRouter(MainRouter navigator) {
        this.navigator = navigator;
    }

    public ru.terrakok.cicerone.android.support.SupportAppScreen createScreen(RateAppParams params) {
        return new RateAppScreen(RateAppModelMapper.toArgs(params));
    }

    public void openScreen(RateAppParams params) {
        this.navigator.navigateTo(this.createScreen(params));
    }

    @Override
    public void navigateTo(Object args) {
        this.openScreen((RateAppParams) args);
    }

    @Override
    public ru.terrakok.cicerone.android.support.SupportAppScreen getScreen() {
        // Screen built with its default arguments
        return new RateAppScreen(new RateAppArgs(false));
    }

    @Override
    public ru.terrakok.cicerone.android.support.SupportAppScreen screenFor(Object params) {
        return this.createScreen((RateAppParams) params);
    }

    @Override
    public void onClear() {
        // Clearing and showing both open the default screen with navigateToMainScreen set to
        // false, never a screen built from parameters.
        this.navigator.navigateTo(this.getScreen());
    }

    @Override
    public void replaceWith(Object args) {
        navigator.replaceScreen(screenFor(args));
    }

    @Override
    public void backTo(Object args) {
        navigator.backTo(screenFor(args));
    }

    @Override
    public void onShow() {
        navigator.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        // Hiding calls the router's exit instead of navigating to a screen.
        navigator.exit();
    }
}
