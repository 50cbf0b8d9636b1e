/*
 * Public, non-final static class name string, identical to the one in PeriodRouteNames.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.period;

public abstract class PeriodRouteTargets {
    public static String routeClassName = "ru.zalvovik.newwallet.feature.paymentanalitycs.period.r";
}
