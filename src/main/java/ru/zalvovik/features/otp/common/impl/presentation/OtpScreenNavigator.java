/*
 * Navigates to code-entry screens built from OtpParams through the main router. Each method that
 * takes arguments casts its Object argument to OtpParams, builds a new OtpScreenImpl with
 * newScreen, and passes it to navigateTo, replaceScreen or backTo. createScreen and screenFor
 * return that screen without navigating. getScreen with no parameters always throws, so onShow and
 * onClear throw IllegalStateException before the router is reached; onHide only calls exit.
 */
package ru.zalvovik.features.otp.common.impl.presentation;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.otp.common.api.domain.OtpScreen;
import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider;
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class OtpScreenNavigator implements OtpScreenProvider {

    public final MainRouter navigator;

    public OtpScreenNavigator(final MainRouter navigator) {
        this.navigator = navigator;
    }

    @Override
    public SupportAppScreen getScreen() {
        throw new IllegalStateException("Should use getScreen with params");
    }

    public OtpScreen newScreen(final OtpParams params) {
        return new OtpScreenImpl(params);
    }

    public void showScreen(OtpParams params) {
        navigator.navigateTo(newScreen(params));
    }

    @Override
    public void navigateTo(Object args) {
        showScreen((OtpParams) args);
    }

    @Override
    public OtpScreen createScreen(OtpParams params) {
        return newScreen(params);
    }

    @Override
    public void replaceWith(Object args) {
        replaceScreen((OtpParams) args);
    }

    @Override
    public SupportAppScreen screenFor(Object args) {
        return newScreen((OtpParams) args);
    }

    public void replaceScreen(final OtpParams param) {
        navigator.replaceScreen(newScreen(param));
    }

    @Override
    public void backTo(Object args) {
        // backTo passes the router a newly built screen, not one kept from an earlier navigation.
        navigator.backTo(screenFor(args));
    }

    @Override
    public void onShow() {
        navigator.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        navigator.exit();
    }

    @Override
    public void onClear() {
        navigator.newRootScreen(getScreen());
    }
}
