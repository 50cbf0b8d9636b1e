/*
 * Injection entry point that the generated component is cast to in order to inject
 * ReportsFragment.
 */
package ru.zalvovik.features.reports.impl.presentation;

public interface HiltInjector {
    void inject(ReportsFragment reportsFragment);
}
