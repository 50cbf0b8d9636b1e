package ru.zalvovik.features.reports.impl.presentation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.features.reports.api.navigation.ReportsScreenParams;

public final class ReportsScreen extends ru.terrakok.cicerone.android.support.a {
    public final ReportsScreenParams params;

    public ReportsScreen(ReportsScreenParams reportsScreenParams) {
        this.params = reportsScreenParams;
    }

    @Override
    public Fragment c() {
        return ReportsFragment.INSTANCE.newInstance(this.params);
    }
}
