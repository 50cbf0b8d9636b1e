/*
 * Holds a public, mutable class-name string, the same as PeriodFilterKeys.className holds.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period;

public abstract class PeriodFilterNames {
    public static String className = "ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period.b";
}
