/*
 * Keeps a fully qualified class name in a public, non-final static string that PeriodRouteTargets
 * repeats.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.period;

public abstract class PeriodRouteNames {
    public static String routeClassName = "ru.zalvovik.newwallet.feature.paymentanalitycs.period.r";
}
