/*
 * Declares storage for the period filter: observePeriod streams FilterPeriodDataModel values.
 * savePeriod has the JVM shape of a Kotlin suspend function, returning either its result or
 * COROUTINE_SUSPENDED.
 */
package ru.zalvovik.features.main.history.impl.filter.period.data.store;

import java.time.LocalDate;

import kotlinx.coroutines.flow.Flow;
import ru.zalvovik.features.main.history.impl.filter.period.data.model.FilterPeriodDataModel;

import ru.zalvovik.features.main.history.api.domain.model.PeriodType;

public interface PeriodFilterStore {
    Flow<FilterPeriodDataModel> observePeriod();

    Object savePeriod(PeriodType periodType, LocalDate startDate, LocalDate endDate, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
