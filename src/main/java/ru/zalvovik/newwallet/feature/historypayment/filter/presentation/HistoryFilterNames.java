/*
 * Holds a public, mutable class-name string equal to HistoryFilterKeys.className.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.presentation;

public abstract class HistoryFilterNames {
    public static String className = "ru.zalvovik.newwallet.feature.historypayment.filter.presentation.b";
}
