/*
 * Opens the digital card's PIN-code setup screen on the main router rather than on a flow router.
 * Typed params are handed to SetupPinCodeScreen unchanged. The untyped entry points cast to
 * SetupPinCodeDigitalCardScreenParams first, so other types throw ClassCastException. The
 * lifecycle calls that take no params, onShow and onClear, fall back to the interface's default
 * getScreen.
 */
package ru.zalvovik.features.main.digitalcard.impl.navigation;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.PincodeNavigation;
import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.SetupPinCodeDigitalCardScreenParams;
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.SetupPinCodeScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class PinCodeNavigator implements PincodeNavigation {

    public final MainRouter router;

    public PinCodeNavigator(MainRouter mainRouter) {
        this.router = mainRouter;
    }

    public SupportAppScreen createScreen(SetupPinCodeDigitalCardScreenParams setupPinCodeDigitalCardScreenParams) {
        return new SetupPinCodeScreen(setupPinCodeDigitalCardScreenParams);
    }

    public void openPinCode(SetupPinCodeDigitalCardScreenParams setupPinCodeDigitalCardScreenParams) {
        // Unlike the flow-router navigators, opening here goes through the main router's
        // navigateTo, the same routing call that onShow uses.
        this.router.navigateTo(createScreen(setupPinCodeDigitalCardScreenParams));
    }

    @Override
    public void navigateTo(Object args) {
        openPinCode((SetupPinCodeDigitalCardScreenParams) args);
    }

    @Override
    public SupportAppScreen getScreen() {
        return PincodeNavigation.super.getScreen();
    }

    @Override
    public SupportAppScreen screenFor(Object params) {
        return createScreen((SetupPinCodeDigitalCardScreenParams) params);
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
        // newRootScreen replaces the main router's whole stack with the default screen, so the
        // screens beneath it are discarded.
        router.newRootScreen(getScreen());
    }
}
