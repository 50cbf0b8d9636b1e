/*
 * Binds TabsRouterImpl as TabsRouter. provideRouter returns the exact instance passed to it, and
 * callers reach it through the static INSTANCE.
 */
package ru.zalvovik.features.main.tabs.impl.di;

import ru.zalvovik.features.main.tabs.api.router.TabsRouter;
import ru.zalvovik.features.main.tabs.impl.router.TabsRouterImpl;

public final class TabsRouterModule {
    public static final TabsRouterModule INSTANCE = new TabsRouterModule();

    public final TabsRouter provideRouter(TabsRouterImpl routerImpl) {
        return routerImpl;
    }

}
