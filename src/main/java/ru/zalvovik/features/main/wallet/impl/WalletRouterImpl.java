/*
 * Drives a FlowRouter for the wallet: showing pushes the shared WalletScreen, hiding exits the
 * current screen, and clearing makes WalletScreen the new root of the stack.
 */
package ru.zalvovik.features.main.wallet.impl;

import ru.zalvovik.core.navigation.old.FlowRouter;
import ru.zalvovik.features.main.wallet.api.WalletRouter;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class WalletRouterImpl implements WalletRouter {

    public final FlowRouter router;

    public WalletRouterImpl(FlowRouter router) {
        this.router = router;
    }

    @Override
    public SupportAppScreen getScreen() {
        // Always returns the single shared instance, so every navigation call targets the same
        // screen object.
        return WalletScreen.instance;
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
