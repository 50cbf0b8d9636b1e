/*
 * Holds a public, reassignable screen tag equal to FilterHistoryFragmentTag's value.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation;

public abstract class FilterHistoryScreenTag {
    public static String screenTag = "ru.zalvovik.features.main.history.impl.filter.main.presentation.t0";
}
