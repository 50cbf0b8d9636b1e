/*
 * Creates CaptchaRoute instances by wrapping either a MainRouter or a DialogRouter in a new
 * CaptchaRouter. The choice of router decides which navigation stack the captcha screen opens on.
 */
package ru.zalvovik.features.captcha.impl.presentation;

import ru.zalvovik.core.navigation.old.DialogRouter;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.captcha.api.CaptchaRoute;

public final class CaptchaNavigationModule {
    public static final CaptchaNavigationModule INSTANCE = new CaptchaNavigationModule();

    public final CaptchaRoute provideCaptchaRouter(MainRouter router) {
        return new CaptchaRouter(router);
    }

    public final CaptchaRoute provideCaptchaRouterFromRouter(DialogRouter router) {
        return new CaptchaRouter(router);
    }
}
