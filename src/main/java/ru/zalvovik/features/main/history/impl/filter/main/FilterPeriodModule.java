/*
 * Offers a FilterPeriodRouterImpl as the FilterPeriodRouter interface by passing it through
 * FilterHistoryModule.INSTANCE.providePeriodFilter, and a null result throws from
 * checkNotNullFromProvides instead of being injected.
 */
package ru.zalvovik.features.main.history.impl.filter.main;

import dagger.internal.Factory;
import ru.zalvovik.features.main.history.impl.filter.period.FilterPeriodRouter;
import ru.zalvovik.features.main.history.impl.filter.period.FilterPeriodRouterImpl;

public abstract class FilterPeriodModule implements Factory {

    public static FilterPeriodRouter providePeriodFilter(FilterPeriodRouterImpl filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FilterHistoryModule.INSTANCE.providePeriodFilter(filter));
    }

}
