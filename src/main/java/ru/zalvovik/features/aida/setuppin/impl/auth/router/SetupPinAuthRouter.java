/*
 * Routes to the set-up-PIN screen through MainRouter. Every params-taking method wraps its
 * argument in a new SetupPinScreen via screenFor and passes it to a single MainRouter command. The
 * lifecycle hooks use the default screen from getScreen instead: onShow pushes it, onClear makes
 * it the new root and onHide exits.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.router;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams;
import ru.zalvovik.features.aida.setuppin.impl.auth.presentation.SetupPinScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class SetupPinAuthRouter implements ru.zalvovik.features.aida.setuppin.api.auth.SetupPinAuthRouter {

    public final MainRouter navigator;

    public SetupPinAuthRouter(MainRouter navigator) {
        this.navigator = navigator;
    }

    @Override
    public SupportAppScreen screenFor(Object params) {
        return new SetupPinScreen((SetupPinCodeParams) params);
    }

    @Override
    public void navigateTo(Object params) {
        navigator.navigateTo(screenFor(params));
    }

    @Override
    public SupportAppScreen getScreen() {
        // Builds a new screen on each call from the same constant params.
        return new SetupPinScreen(new SetupPinCodeParams("", "", false, ""));
    }

    @Override
    public void replaceWith(Object params) {
        navigator.replaceScreen(screenFor(params));
    }

    @Override
    public void backTo(Object params) {
        navigator.backTo(screenFor(params));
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
