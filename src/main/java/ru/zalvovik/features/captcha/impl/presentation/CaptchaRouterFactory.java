package ru.zalvovik.features.captcha.impl.presentation;

import dagger.internal.d;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.captcha.api.CaptchaRoute;

/**
 * Binds CaptchaRoute to the main router variant of CaptchaNavigationModule.
 */
public abstract class CaptchaRouterFactory implements d {
    public static CaptchaRoute provideCaptchaRouter(MainRouter router) {
        return (CaptchaRoute) dagger.internal.i.e(CaptchaNavigationModule.INSTANCE.provideCaptchaRouter(router));
    }
}
