/*
 * Routes the app to the security screen through the shared router. onShow and onClear both
 * navigate to it, and onHide calls the router's exit.
 */
package ru.zalvovik.features.security.impl;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.security.api.SecurityFeatureApi;
import ru.zalvovik.features.security.impl.presentation.SecurityScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class SecurityFeatureImpl implements SecurityFeatureApi {

    public final MainRouter navigator;

    public SecurityFeatureImpl(MainRouter navigator) {
        this.navigator = navigator;
    }

    @Override
    public SupportAppScreen getScreen() {
        // A new SecurityScreen is made on every call, so each navigation gets its own screen
        // object.
        return new SecurityScreen();
    }

    @Override
    public void onClear() {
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
