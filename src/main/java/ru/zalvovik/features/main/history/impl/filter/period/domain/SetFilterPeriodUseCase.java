package ru.zalvovik.features.main.history.impl.filter.period.domain;

import java.time.LocalDate;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import ru.zalvovik.features.main.history.api.domain.model.PeriodType;
import ru.zalvovik.features.main.history.impl.filter.period.data.store.PeriodFilterStore;

public final class SetFilterPeriodUseCase {

    public final PeriodFilterStore store;

    public SetFilterPeriodUseCase(PeriodFilterStore periodFilterStore) {
        this.store = periodFilterStore;
    }

    /**
     * The store's result is passed on only when it equals IntrinsicsKt.getCOROUTINE_SUSPENDED(). Any other result becomes Unit.INSTANCE, so
     * callers never see the store's own value.
     */
    public final Object setPeriod(PeriodType periodType, LocalDate startDate, LocalDate endDate, kotlin.coroutines.Continuation continuation) {
        Object result = this.store.savePeriod(periodType, startDate, endDate, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
