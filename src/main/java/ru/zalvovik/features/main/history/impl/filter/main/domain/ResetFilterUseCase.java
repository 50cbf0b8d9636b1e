/*
 * Clears the saved filter state by delegating to HistoryFilterStore.resetFilter, and exposes this
 * as a HistoryStateSource.
 */
package ru.zalvovik.features.main.history.impl.filter.main.domain;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.zalvovik.features.main.history.api.domain.HistoryStateSource;
import ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore;

/*
    Сбрасываем сохраненный стейт фильтра
 */
public final class ResetFilterUseCase implements HistoryStateSource {
    public final HistoryFilterStore historyStore;

    public ResetFilterUseCase(HistoryFilterStore historyStore) {
        this.historyStore = historyStore;
    }

    @Override
    public Object execute(Continuation continuation) {
        Object result = historyStore.resetFilter(continuation);
        // When the store suspends, the marker goes back up so the caller resumes later through the
        // continuation. Otherwise any result from the store is replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
