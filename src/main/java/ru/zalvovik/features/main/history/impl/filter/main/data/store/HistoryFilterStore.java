/*
 * Persists the history filter through suspend-style methods, each returning its result or the
 * suspension marker. Loading yields the data model and saving takes the domain model.
 */
package ru.zalvovik.features.main.history.impl.filter.main.data.store;

import kotlin.coroutines.Continuation;

import ru.zalvovik.features.main.history.impl.filter.main.domain.model.FilterDomainModel;

public interface HistoryFilterStore {
    Object resetFilter(Continuation<? super kotlin.Unit> continuation);

    Object loadFilter(Continuation<? super ru.zalvovik.features.main.history.impl.filter.main.data.model.FilterDataModel> continuation);

    Object saveFilter(FilterDomainModel filterModel, Continuation<? super kotlin.Unit> continuation);
}
