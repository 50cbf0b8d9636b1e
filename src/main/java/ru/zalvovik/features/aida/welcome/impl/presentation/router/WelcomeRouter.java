/*
 * Adapts a MainRouter to AidaWelcomeNavigation. getScreen builds a new WelcomeScreen on every
 * call; onHide and onShow both forward it to navigateTo, while onClear forwards it to
 * newRootScreen.
 */
package ru.zalvovik.features.aida.welcome.impl.presentation.router;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.aida.welcome.api.navigation.AidaWelcomeNavigation;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class WelcomeRouter implements AidaWelcomeNavigation {

    public final MainRouter router;

    public WelcomeRouter(MainRouter router) {
        this.router = router;
    }

    @Override
    public SupportAppScreen getScreen() {
        return new WelcomeScreen();
    }

    @Override
    public void onHide() {
        // onHide navigates to the welcome screen exactly as onShow does.
        this.router.navigateTo(getScreen());
    }

    @Override
    public void onShow() {
        router.navigateTo(getScreen());
    }

    @Override
    public void onClear() {
        router.newRootScreen(getScreen());
    }
}
