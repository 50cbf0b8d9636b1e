package ru.zalvovik.features.main.history.impl.filter.period.domain;

import java.time.LocalDate;

import kotlin.coroutines.intrinsics.c;
import kotlin.k0;

import ru.zalvovik.features.main.history.api.domain.model.PeriodType;
import ru.zalvovik.features.main.history.impl.filter.period.data.store.PeriodFilterStore;

public final class SetFilterPeriodUseCase {

    public final PeriodFilterStore store;

    public SetFilterPeriodUseCase(PeriodFilterStore periodFilterStore) {
        this.store = periodFilterStore;
    }

    /**
     * The store's result is passed on only when it equals c.f(). Any other result becomes k0.a, so
     * callers never see the store's own value.
     */
    public final Object setPeriod(PeriodType periodType, LocalDate localDate, LocalDate localDate2, kotlin.coroutines.f fVar) {
        Object objSavePeriod = this.store.savePeriod(periodType, localDate, localDate2, fVar);
        return objSavePeriod == c.f() ? objSavePeriod : k0.a;
    }
}
