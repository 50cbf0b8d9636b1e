/*
 * Lets the generated component inject dependencies into a FilterHistoryFragment.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation;

public interface FilterHistoryInjector {
    void inject(FilterHistoryFragment fragment);
}
