/*
 * Bridges the change-email screen into the shared navigation: it answers to the key "email" and
 * builds a new ChangeEmailScreen on request, routing through the MainRouter passed to
 * BaseScreenBridge.
 */
package ru.zalvovik.features.changeemail.impl;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.BaseScreenBridge;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.changeemail.api.ChangeEmailApi;

public final class ChangeEmailNavigation extends BaseScreenBridge implements ChangeEmailApi {
    public final String featureName = "email";

    public ChangeEmailNavigation(MainRouter router) {
        super(router);
    }

    @Override
    public String getScreenKey() {
        return featureName;
    }

    @Override
    public FragmentNavigationScreen provideScreen() {
        return new ChangeEmailScreen();
    }
}
