/*
 * Routes the recipient screen through MainRouter. navigateTo, screenFor, replaceWith and backTo
 * cast their Object argument to SbpRecipientParams and wrap it in a new SbpRecipientScreen. A
 * non-null argument of any other type therefore throws ClassCastException. navigateTo pushes the
 * screen, replaceWith replaces the top one, and backTo asks the router to go back to it. onShow
 * and onClear use the getScreen inherited from SbpRecipientApi, pushing it or making it the new
 * root, and onHide exits the current screen.
 */
package ru.zalvovik.features.sbprecipient.impl.navigation;

import ru.zalvovik.core.navigation.NavigationScreenOwner;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.sbprecipient.api.SbpRecipientApi;
import ru.zalvovik.features.sbprecipient.api.model.SbpRecipientParams;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class SbpRecipientNavigation implements SbpRecipientApi, NavigationScreenOwner {

    public final MainRouter router;

    public SbpRecipientNavigation(MainRouter router) {
        this.router = router;
    }

    public SupportAppScreen createScreen(SbpRecipientParams params) {
        return new SbpRecipientScreen(params);
    }

    public void openScreen(SbpRecipientParams params) {
        router.navigateTo(this.createScreen(params));
    }

    @Override
    public void navigateTo(Object argument) {
        openScreen((SbpRecipientParams) argument);
    }

    @Override
    public SupportAppScreen getScreen() {
        return SbpRecipientApi.super.getScreen();
    }

    @Override
    public SupportAppScreen screenFor(Object argument) {
        return createScreen((SbpRecipientParams) argument);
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
        router.newRootScreen(getScreen());
    }
}
