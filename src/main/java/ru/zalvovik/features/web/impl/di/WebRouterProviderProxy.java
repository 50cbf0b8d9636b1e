package ru.zalvovik.features.web.impl.di;

import dagger.internal.i;

import ru.zalvovik.features.web.api.WebRouter;
import ru.zalvovik.features.web.impl.router.CommonWebRouter;

/**
 * Static entry point that resolves WebRouter through the WebRouterModule singleton.
 */
public abstract class WebRouterProviderProxy implements dagger.internal.d {
    public static WebRouter proxyProvideWebRouter(CommonWebRouter commonWebRouter) {
        return (WebRouter) i.e(WebRouterModule.INSTANCE.provideWebRouter(commonWebRouter));
    }
}
