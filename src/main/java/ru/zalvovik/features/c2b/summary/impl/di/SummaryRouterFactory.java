/*
 * Supplies SingleSegmentSummaryRouter as the ArgsScreenProvider through SummaryRouterModule, so
 * dependents ask only for the interface; QrRouterFactory provides the same interface from
 * NestedSummaryRouter.
 */
package ru.zalvovik.features.c2b.summary.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.c2b.summary.impl.presentation.router.SingleSegmentSummaryRouter;

public abstract class SummaryRouterFactory implements Factory {
    public static ArgsScreenProvider provideSummaryRouter(SingleSegmentSummaryRouter router) {
        return Preconditions.checkNotNullFromProvides(SummaryRouterModule.INSTANCE.bindSummaryRouter(router));
    }
}
