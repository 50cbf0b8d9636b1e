/*
 * Routes blocked-info navigation through MainRouter to the shared BlockedSettingsScreen instance;
 * onShow and onClear both push that screen forward, and onHide exits.
 */
package ru.zalvovik.features.blockedinfo.impl;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.blockedinfo.api.BlockedInfoNavigation;
import ru.zalvovik.newwallet.presentation.settings.blocked.BlockedSettingsScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class BlockedInfoRouter implements BlockedInfoNavigation {

    public final MainRouter navigator;

    public BlockedInfoRouter(MainRouter navigator) {
        this.navigator = navigator;
    }

    @Override
    public SupportAppScreen getScreen() {
        return BlockedSettingsScreen.instance;
    }

    @Override
    public void onClear() {
        // Same call as onShow: the screen is pushed with navigateTo rather than made a new root.
        navigator.navigateTo(getScreen());
    }

    @Override
    public void onShow() {
        navigator.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        navigator.exit();
    }
}
