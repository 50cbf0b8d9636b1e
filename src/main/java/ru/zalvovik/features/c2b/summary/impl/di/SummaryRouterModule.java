/*
 * Stateless singleton whose methods upcast concrete routers to the interfaces the rest of the
 * feature depends on; each returns its argument without wrapping it.
 */
package ru.zalvovik.features.c2b.summary.impl.di;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.c2b.summary.api.navigation.QrNavigation;
import ru.zalvovik.features.c2b.summary.impl.presentation.router.NestedSummaryRouter;
import ru.zalvovik.features.c2b.summary.impl.presentation.router.SingleSegmentSummaryRouter;

/**
 * Модуль предоставления зависимостей
 */
public final class SummaryRouterModule {
    /**
     * The factories call through this single instance because the methods are not static.
     */
    public static final SummaryRouterModule INSTANCE = new SummaryRouterModule();

    /**
     * Предоставить роутер
     */
    public final ArgsScreenProvider bindSummaryRouter(SingleSegmentSummaryRouter router) {
        // Returns the argument itself, so the provided ArgsScreenProvider is the same object as
        // the router.
        return router;
    }

    /**
     * Предоставить роутер
     */
    public final ArgsScreenProvider bindQrNavigationRouter(NestedSummaryRouter router) {
        // Gives NestedSummaryRouter's ArgsScreenProvider role.
        return router;
    }

    /**
     * Предоставить навигацию для QR
     */
    public final QrNavigation bindQrNavigation(NestedSummaryRouter router) {
        // Gives NestedSummaryRouter's QrNavigation role.
        return router;
    }

}
