/*
 * Supplies the CaptchaRoute that navigates on the DialogRouter, and throws if the module yields
 * null, so a route is never null.
 */
package ru.zalvovik.features.captcha.impl.presentation;

import dagger.internal.Factory;

import ru.zalvovik.core.navigation.old.DialogRouter;
import ru.zalvovik.features.captcha.api.CaptchaRoute;

public abstract class CaptchaRouterFromRouterFactory implements Factory {
    public static CaptchaRoute provideCaptchaRouterFromRouter(DialogRouter router) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CaptchaNavigationModule.INSTANCE.provideCaptchaRouterFromRouter(router));
    }
}
