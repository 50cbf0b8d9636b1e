package ru.zalvovik.features.main.history.impl.filter.main.presentation;

import ru.terrakok.cicerone.android.support.a;

public final class FilterHistoryScreen extends a {

    @Override
    public FilterHistoryFragment c() {
        return FilterHistoryFragment.Companion.newInstance();
    }
}
