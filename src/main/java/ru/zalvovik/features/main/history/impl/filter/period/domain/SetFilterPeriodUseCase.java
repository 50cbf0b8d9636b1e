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
    public final Object setPeriod(PeriodType periodType, LocalDate localDate, LocalDate localDate2, kotlin.coroutines.Continuation fVar) {
        Object objSavePeriod = this.store.savePeriod(periodType, localDate, localDate2, fVar);
        return objSavePeriod == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objSavePeriod : Unit.INSTANCE;
    }
}
