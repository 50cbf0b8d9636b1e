/*
 * Binds WebRouter to CommonWebRouter by returning the injected instance as the interface type.
 */
package ru.zalvovik.features.web.impl.di;

import ru.zalvovik.features.web.api.WebRouter;
import ru.zalvovik.features.web.impl.router.CommonWebRouter;

/**
 * Зависимости WebRouter.
 */
public final class WebRouterModule {
    public static final WebRouterModule INSTANCE = new WebRouterModule();

    public final WebRouter provideWebRouter(CommonWebRouter commonWebRouter) {
        return commonWebRouter;
    }
}
