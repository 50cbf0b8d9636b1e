/*
 * Supplies HistorySettingsSource for injection by passing a FilterUseCaseImpl through
 * FilterHistoryModule.INSTANCE.provideHistorySettingsSource, and checkNotNullFromProvides throws
 * if the module returns null.
 */
package ru.zalvovik.features.main.history.impl.filter.main;

import dagger.internal.Factory;
import ru.zalvovik.features.main.history.api.domain.HistorySettingsSource;
import ru.zalvovik.features.main.history.impl.filter.main.domain.FilterUseCaseImpl;

public abstract class HistorySettingsSourceModule implements Factory {

    public static HistorySettingsSource provideHistorySettingsSource(FilterUseCaseImpl filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FilterHistoryModule.INSTANCE.provideHistorySettingsSource(filter));
    }

}
