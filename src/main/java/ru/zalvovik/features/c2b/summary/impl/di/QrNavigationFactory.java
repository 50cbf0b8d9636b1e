/*
 * Dagger provider that exposes NestedSummaryRouter as QrNavigation by delegating to
 * SummaryRouterModule; the router comes back unchanged, and a null result fails with
 * NullPointerException.
 */
package ru.zalvovik.features.c2b.summary.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.c2b.summary.api.navigation.QrNavigation;
import ru.zalvovik.features.c2b.summary.impl.presentation.router.NestedSummaryRouter;

public abstract class QrNavigationFactory implements Factory {
    public static QrNavigation provideQrNavigation(NestedSummaryRouter router) {
        return Preconditions.checkNotNullFromProvides(SummaryRouterModule.INSTANCE.bindQrNavigation(router));
    }
}
