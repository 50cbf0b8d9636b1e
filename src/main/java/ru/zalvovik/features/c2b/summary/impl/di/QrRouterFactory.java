/*
 * Dagger provider that exposes NestedSummaryRouter as an ArgsScreenProvider through the module;
 * QrNavigationFactory exposes the same router type as QrNavigation.
 */
package ru.zalvovik.features.c2b.summary.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.c2b.summary.impl.presentation.router.NestedSummaryRouter;

public abstract class QrRouterFactory implements Factory {
    public static ArgsScreenProvider provideQrRouter(NestedSummaryRouter router) {
        return Preconditions.checkNotNullFromProvides(SummaryRouterModule.INSTANCE.bindQrNavigationRouter(router));
    }
}
