/*
 * Factory-style entry point that obtains the TabsRouter binding from the shared TabsRouterModule
 * instance.
 */
package ru.zalvovik.features.main.tabs.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.main.tabs.api.router.TabsRouter;
import ru.zalvovik.features.main.tabs.impl.router.TabsRouterImpl;

public abstract class TabsRouterFactory implements Factory {

    public static TabsRouter provideTabsRouter(TabsRouterImpl routerImpl) {
        // checkNotNullFromProvides throws if provideRouter yields null, so callers of
        // provideTabsRouter never receive a null router.
        return Preconditions.checkNotNullFromProvides(TabsRouterModule.INSTANCE.provideRouter(routerImpl));
    }
}
