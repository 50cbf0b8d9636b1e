/*
 * Implements the registration router on top of MainRouter. Object arguments are cast to
 * SetupPinCodeParams and turned into SetupPinCodeScreen instances, which are then pushed, used to
 * replace the current screen, or used as back targets. onShow and onClear instead use the
 * interface's default screen, and onHide just exits.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.router;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams;
import ru.zalvovik.features.aida.setuppin.api.registration.SetupPinRegistrationRouter;
import ru.zalvovik.features.aida.setuppin.impl.registration.presentation.SetupPinCodeScreen;

public final class SetupPinRouter implements SetupPinRegistrationRouter {

    public final MainRouter router;

    public SetupPinRouter(MainRouter router) {
        this.router = router;
    }

    /**
     * Every parameter-based operation builds its screen here, so this is the single place that
     * decides which screen type is used.
     */
    public ru.terrakok.cicerone.android.support.SupportAppScreen createSetupPinScreen(SetupPinCodeParams params) {
        return new SetupPinCodeScreen(params);
    }

    public void navigateToSetupPin(SetupPinCodeParams params) {
        router.navigateTo(createSetupPinScreen(params));
    }

    @Override
    public void navigateTo(Object params) {
        // Any argument that is not a SetupPinCodeParams throws ClassCastException, while null
        // passes the cast unchanged.
        navigateToSetupPin((SetupPinCodeParams) params);
    }

    @Override
    public ru.terrakok.cicerone.android.support.SupportAppScreen getScreen() {
        // Defers to the interface's default method rather than building a screen from params.
        return SetupPinRegistrationRouter.super.getScreen();
    }

    @Override
    public ru.terrakok.cicerone.android.support.SupportAppScreen screenFor(Object params) {
        // Uses the same cast as navigateTo, so the same argument rules apply.
        return createSetupPinScreen((SetupPinCodeParams) params);
    }

    @Override
    public void replaceWith(Object args) {
        // Swaps the current screen for the new one instead of pushing it onto the stack.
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
        // Leaves the current screen without taking any arguments.
        router.exit();
    }

    @Override
    public void onClear() {
        // Clears the navigation stack and makes the default screen its new root.
        router.newRootScreen(getScreen());
    }
}
