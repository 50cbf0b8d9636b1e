/*
 * Holds a public, mutable class-name string, the same as PeriodFilterNames.className holds.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period;

public abstract class PeriodFilterKeys {
    public static String className = "ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period.b";
}
