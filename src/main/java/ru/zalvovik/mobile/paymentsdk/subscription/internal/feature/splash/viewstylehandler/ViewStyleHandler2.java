package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.viewstylehandler;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.SplashExecutor;

/**
 * Only keeps the executor it was given, in the public field style.
 */
public final class ViewStyleHandler2 {
    public final SplashExecutor style;

    public ViewStyleHandler2(SplashExecutor splashExecutor) {
        this.style = splashExecutor;
    }
}
