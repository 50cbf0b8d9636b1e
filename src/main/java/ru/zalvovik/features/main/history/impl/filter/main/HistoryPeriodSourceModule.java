/*
 * Supplies HistoryPeriodSource for injection by passing a FilterPresentationUseCaseImpl through
 * FilterHistoryModule.INSTANCE.provideHistoryPeriodSource, and checkNotNullFromProvides throws if
 * the module returns null.
 */
package ru.zalvovik.features.main.history.impl.filter.main;

import dagger.internal.Factory;
import ru.zalvovik.features.main.history.api.domain.HistoryPeriodSource;
import ru.zalvovik.features.main.history.impl.filter.main.domain.FilterPresentationUseCaseImpl;

public abstract class HistoryPeriodSourceModule implements Factory {

    public static HistoryPeriodSource provideHistoryPeriodSource(FilterPresentationUseCaseImpl filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FilterHistoryModule.INSTANCE.provideHistoryPeriodSource(filter));
    }

}
