/*
 * Created by FilterPeriodRouterImpl.createScreen. It holds the params and, on each getFragment
 * call, makes a new fragment from them through FilterPeriodFragment.Companion.newInstance.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation;

import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.FilterPeriodParams;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class FilterPeriodScreen extends SupportAppScreen {

    public final FilterPeriodParams params;

    public FilterPeriodScreen(FilterPeriodParams filterPeriodParams) {
        this.params = filterPeriodParams;
    }

    @Override
    public FilterPeriodFragment getFragment() {
        return FilterPeriodFragment.Companion.newInstance(this.params);
    }
}
