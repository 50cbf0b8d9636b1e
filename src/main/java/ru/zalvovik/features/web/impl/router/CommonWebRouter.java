/*
 * Adapts the WebRouter contract to a MainRouter. Each navigation call wraps its argument in a
 * CommonWebScreen through screenFor and forwards it to the held router. The show, hide and clear
 * callbacks push the screen from getScreen, exit, or make that screen the new root.
 */
package ru.zalvovik.features.web.impl.router;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.web.api.CommonWebInfoParams;
import ru.zalvovik.features.web.api.WebRouter;
import ru.zalvovik.newwallet.presentation.auth.commonweb.CommonWebScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class CommonWebRouter implements WebRouter {

    public final MainRouter router;

    public CommonWebRouter(MainRouter router) {
        this.router = router;
    }

    @Override
    public void navigateTo(Object params) {
        router.navigateTo(screenFor(params));
    }

    @Override
    public void replaceWith(Object params) {
        router.replaceWith(screenFor(params));
    }

    @Override
    public SupportAppScreen screenFor(Object params) {
        // The cast throws ClassCastException when params is not a CommonWebInfoParams, so
        // navigateTo, replaceWith and backTo share that precondition.
        return new CommonWebScreen((CommonWebInfoParams) params);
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
