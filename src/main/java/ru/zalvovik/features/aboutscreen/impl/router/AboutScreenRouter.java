/*
 * Bridges the main router to the AboutScreen API. The screen key comes from the interface's
 * default method, and each provideScreen call returns a new AboutScreenRoute.
 */
package ru.zalvovik.features.aboutscreen.impl.router;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.BaseScreenBridge;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.aboutscreen.api.AboutScreen;

public final class AboutScreenRouter extends BaseScreenBridge implements AboutScreen {

    public AboutScreenRouter(MainRouter router) {
        super(router);
    }

    @Override
    public String getScreenKey() {
        // Defers to AboutScreen's default key.
        return AboutScreen.super.getScreenKey();
    }

    @Override
    public FragmentNavigationScreen provideScreen() {
        return new AboutScreenRoute();
    }
}
