/*
 * Offers a FilterStoreImpl as the HistoryFilterStore interface by passing it through
 * FilterHistoryModule.INSTANCE.provideFilterStore, and checkNotNullFromProvides turns a null
 * result into an exception instead of an injected null.
 */
package ru.zalvovik.features.main.history.impl.filter.main;

import dagger.internal.Factory;
import ru.zalvovik.features.main.history.impl.filter.main.data.store.FilterStoreImpl;
import ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore;

public abstract class FilterStoreModule implements Factory {

    public static HistoryFilterStore provideFilterStore(FilterStoreImpl store) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FilterHistoryModule.INSTANCE.provideFilterStore(store));
    }

}
