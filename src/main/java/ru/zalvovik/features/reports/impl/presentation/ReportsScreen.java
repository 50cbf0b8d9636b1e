/*
 * Cicerone screen for reports. It keeps the params and builds a new ReportsFragment from them each
 * time the fragment is requested.
 */
package ru.zalvovik.features.reports.impl.presentation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.features.reports.api.navigation.ReportsScreenParams;

public final class ReportsScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    public final ReportsScreenParams params;

    public ReportsScreen(ReportsScreenParams reportsScreenParams) {
        this.params = reportsScreenParams;
    }

    @Override
    public Fragment getFragment() {
        return ReportsFragment.ReportsFragmentFactory.newInstance(this.params);
    }
}
