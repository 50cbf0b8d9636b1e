/*
 * Holds a single SplashExecutor that is set once in the constructor and exposed through the public
 * final field style.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.viewstylehandler;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.SplashExecutor;

public final class ViewStyleHandler {
    public final SplashExecutor style;

    public ViewStyleHandler(SplashExecutor splashExecutor) {
        this.style = splashExecutor;
    }
}
