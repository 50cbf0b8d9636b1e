/*
 * Supplies HistoryTypeSource for injection by passing a SaveDefaultFilterUseCase through
 * FilterHistoryModule.INSTANCE.provideHistoryTypeSource, and a null result throws from
 * checkNotNullFromProvides.
 */
package ru.zalvovik.features.main.history.impl.filter.main;

import dagger.internal.Factory;
import ru.zalvovik.features.main.history.api.domain.HistoryTypeSource;
import ru.zalvovik.features.main.history.impl.filter.main.domain.SaveDefaultFilterUseCase;

public abstract class HistoryTypeSourceModule implements Factory {

    public static HistoryTypeSource provideHistoryTypeSource(SaveDefaultFilterUseCase filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FilterHistoryModule.INSTANCE.provideHistoryTypeSource(filter));
    }

}
