/*
 * Saves a domain filter model by passing it to HistoryFilterStore.saveFilter, and
 * SaveDefaultFilterUseCase reuses it to store its default model.
 */
package ru.zalvovik.features.main.history.impl.filter.main.domain;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore;
import ru.zalvovik.features.main.history.impl.filter.main.domain.model.FilterDomainModel;

public final class SaveFilterUseCase {
    public final HistoryFilterStore historyStore;

    public SaveFilterUseCase(HistoryFilterStore historyStore) {
        this.historyStore = historyStore;
    }

    public final Object saveFilter(FilterDomainModel filterModel, Continuation continuation) {
        Object result = historyStore.saveFilter(filterModel, continuation);
        // The suspension marker passes through unchanged, and any finished result is reported as
        // Unit rather than as the store's own value.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
