/*
 * Adapts CaptchaRoute to a Cicerone-based BaseRouter for the captcha screen. Each call with a
 * parameter casts its argument to CaptchaParams, wraps it in a new CaptchaScreen and forwards it
 * to the router. getScreen, onShow and onClear, which take no parameter, throw
 * IllegalStateException.
 */
package ru.zalvovik.features.captcha.impl.presentation;

import ru.zalvovik.core.navigation.old.BaseRouter;
import ru.zalvovik.features.captcha.api.CaptchaParams;
import ru.zalvovik.features.captcha.api.CaptchaRoute;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class CaptchaRouter implements CaptchaRoute {
    public final BaseRouter router;

    public CaptchaRouter(BaseRouter router) {
        this.router = router;
    }

    public SupportAppScreen createCaptchaScreen(CaptchaParams params) {
        return new CaptchaScreen(params);
    }

    @Override
    public SupportAppScreen getScreen() {
        throw new IllegalStateException("Should not be called");
    }

    @Override
    public SupportAppScreen screenFor(Object params) {
        // A non-null argument that is not a CaptchaParams fails here with ClassCastException. The
        // same cast applies in navigateTo, replaceWith and backTo.
        return createCaptchaScreen((CaptchaParams) params);
    }

    @Override
    public void navigateTo(Object params) {
        openCaptcha((CaptchaParams) params);
    }

    @Override
    public void replaceWith(Object params) {
        // Replaces the current screen instead of pushing a new one onto the stack.
        this.router.replaceScreen(createCaptchaScreen((CaptchaParams) params));
    }

    @Override
    public void backTo(Object params) {
        this.router.backTo(createCaptchaScreen((CaptchaParams) params));
    }

    // Without params there is no captcha screen to show or clear; hiding closes the current one.
    @Override
    public void onShow() {
        throw new IllegalStateException("Should not be called");
    }

    @Override
    public void onClear() {
        throw new IllegalStateException("Should not be called");
    }

    @Override
    public void onHide() {
        this.router.exit();
    }

    public void openCaptcha(CaptchaParams params) {
        // Pushes the screen onto the stack; navigateTo delegates here.
        this.router.navigateTo(createCaptchaScreen(params));
    }
}
