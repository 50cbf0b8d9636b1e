/*
 * BaseFilterPeriodFragment.injectOnce casts its generated component to this and calls inject once
 * per fragment.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation;

public interface FilterPeriodInjector {
    void inject(FilterPeriodFragment filterPeriodFragment);
}
