/*
 * Static bridge into WebRouterModule.INSTANCE. Its result goes through Dagger's
 * checkNotNullFromProvides, so a null provision throws instead of being returned.
 */
package ru.zalvovik.features.web.impl.di;

import dagger.internal.Preconditions;

import ru.zalvovik.features.web.api.WebRouter;
import ru.zalvovik.features.web.impl.router.CommonWebRouter;

public abstract class WebRouterProviderProxy implements dagger.internal.Factory {
    public static WebRouter proxyProvideWebRouter(CommonWebRouter commonWebRouter) {
        return Preconditions.checkNotNullFromProvides(WebRouterModule.INSTANCE.provideWebRouter(commonWebRouter));
    }
}
