/*
 * Holds a public, reassignable fragment tag equal to the one in FilterHistoryScreenTag.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation;

public abstract class FilterHistoryFragmentTag {
    public static String fragmentTag = "ru.zalvovik.features.main.history.impl.filter.main.presentation.t0";
}
