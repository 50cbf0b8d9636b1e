/*
 * Implements bottom sheet identification navigation on top of a shared MainRouter. screenFor turns
 * the title and description from the params into an IdentificationRoute. navigateTo, replaceWith
 * and backTo pass that route to the matching router operation. onShow and onClear use the
 * interface's default getScreen, and onHide exits the current screen.
 */
package ru.zalvovik.features.identification.impl.bottomsheet;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.identification.api.bottomsheet.IdentificationBottomSheetNavigation;
import ru.zalvovik.features.identification.api.bottomsheet.IdentificationBottomSheetParams;
import ru.zalvovik.newwallet.presentation.identification.IdentificationRoute;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class IdentificationBottomSheetRouter implements IdentificationBottomSheetNavigation {

    public final MainRouter router;

    public IdentificationBottomSheetRouter(MainRouter main) {
        this.router = main;
    }

    @Override
    public void navigateTo(IdentificationBottomSheetParams params) {
        router.navigateTo(screenFor(params));
    }

    @Override
    public SupportAppScreen getScreen() {
        return IdentificationBottomSheetNavigation.super.getScreen();
    }

    @Override
    public SupportAppScreen screenFor(IdentificationBottomSheetParams params) {
        // Params are typed here, so no cast is needed, but a null params object throws
        // NullPointerException on getTitle.
        return new IdentificationRoute(params.getTitle(), params.getDescription());
    }

    @Override
    public void replaceWith(IdentificationBottomSheetParams args) {
        router.replaceScreen(screenFor(args));
    }

    @Override
    public void backTo(IdentificationBottomSheetParams args) {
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
