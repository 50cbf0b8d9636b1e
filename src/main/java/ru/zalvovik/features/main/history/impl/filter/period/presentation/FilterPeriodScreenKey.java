/*
 * Holds the same class name string as FilterPeriodScreenAlias, also in a reassignable public
 * static field.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation;

public abstract class FilterPeriodScreenKey {

    public static String targetClassName = "ru.zalvovik.features.main.history.impl.filter.period.presentation.i0";
}
