/*
 * Reports whether the history filter is on, and always returns true.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation;

public abstract class FilterHistoryFlags {

    public static boolean isFilterEnabled() {
        return true;
    }
}
