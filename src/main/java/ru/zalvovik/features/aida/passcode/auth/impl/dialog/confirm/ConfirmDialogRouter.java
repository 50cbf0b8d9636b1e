/*
 * Implements ConfirmExitRouter over the BaseRouter passed in, always with ConfirmDialogScreen:
 * onShow navigates to it, onHide calls exit, and onClear makes it the new root screen.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.dialog.confirm;

import ru.zalvovik.core.navigation.old.BaseRouter;
import ru.zalvovik.features.aida.passcode.auth.api.router.ConfirmExitRouter;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Opens the exit-confirmation dialog through the PIN screen's DialogRouter.
 */
public final class ConfirmDialogRouter implements ConfirmExitRouter {

    public final BaseRouter router;

    public ConfirmDialogRouter(BaseRouter router) {
        this.router = router;
    }

    @Override
    public SupportAppScreen getScreen() {
        // A new screen object is built on every call, so onShow and onClear never share an
        // instance.
        return new ConfirmDialogScreen();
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
