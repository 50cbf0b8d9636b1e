/*
 * Holds a public, mutable class-name string equal to HistoryFilterNames.className.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.presentation;

public abstract class HistoryFilterKeys {
    public static String className = "ru.zalvovik.newwallet.feature.historypayment.filter.presentation.b";
}
