/*
 * A Cicerone screen whose getFragment builds a new FilterHistoryFragment on each call through the
 * companion factory.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class FilterHistoryScreen extends SupportAppScreen {

    @Override
    public FilterHistoryFragment getFragment() {
        return FilterHistoryFragment.Companion.newInstance();
    }
}
