/*
 * Offers a DataStorePeriodFilterStore as the PeriodFilterStore interface by passing it through
 * FilterHistoryModule.INSTANCE.providePeriodStore, and checkNotNullFromProvides throws if the
 * module returns null.
 */
package ru.zalvovik.features.main.history.impl.filter.main;

import dagger.internal.Factory;
import ru.zalvovik.features.main.history.impl.filter.period.data.store.DataStorePeriodFilterStore;
import ru.zalvovik.features.main.history.impl.filter.period.data.store.PeriodFilterStore;

public abstract class PeriodStoreModule implements Factory {

    public static PeriodFilterStore providePeriodStore(DataStorePeriodFilterStore filterStore) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FilterHistoryModule.INSTANCE.providePeriodStore(filterStore));
    }

}
