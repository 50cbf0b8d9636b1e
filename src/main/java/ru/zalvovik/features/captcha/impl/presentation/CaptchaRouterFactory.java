/*
 * Supplies the CaptchaRoute that navigates on the MainRouter, and throws rather than returning a
 * null route.
 */
package ru.zalvovik.features.captcha.impl.presentation;

import dagger.internal.Factory;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.captcha.api.CaptchaRoute;

public abstract class CaptchaRouterFactory implements Factory {
    public static CaptchaRoute provideCaptchaRouter(MainRouter router) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CaptchaNavigationModule.INSTANCE.provideCaptchaRouter(router));
    }
}
