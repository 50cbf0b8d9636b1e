/*
 * Implements SbpSettingsScreenApi on top of a MainRouter. getScreen always returns the shared
 * SbpSettingsScreen.INSTANCE. onShow and onClear both navigate to that screen, and onHide calls
 * exit on the router.
 */
package ru.zalvovik.features.sbpsettings.impl;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.sbpsettings.api.SbpSettingsScreenApi;
import ru.zalvovik.features.sbpsettings.impl.presentation.SbpSettingsScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class ScreenNavigator implements SbpSettingsScreenApi {
    /**
     * Set once in the constructor, and every navigation call below goes through it.
     */
    public final MainRouter router;

    public ScreenNavigator(MainRouter router) {
        this.router = router;
    }

    @Override // ru.zalvovik.features.sbpsettings.api.SbpSettingsScreenApi
    public SupportAppScreen getScreen() {
        return SbpSettingsScreen.INSTANCE;
    }

    @Override // ru.zalvovik.features.sbpsettings.api.SbpSettingsScreenApi
    public void onClear() {
        // Navigates to the same screen as onShow, so the two calls currently behave the same.
        this.router.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        this.router.exit();
    }

    @Override
    public void onShow() {
        this.router.navigateTo(getScreen());
    }
}
