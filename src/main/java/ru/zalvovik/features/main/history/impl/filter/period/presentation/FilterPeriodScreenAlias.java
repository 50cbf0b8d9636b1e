/*
 * Holds a fully qualified class name in a public static field that is not final.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation;

public abstract class FilterPeriodScreenAlias {

    public static String targetClassName = "ru.zalvovik.features.main.history.impl.filter.period.presentation.i0";
}
