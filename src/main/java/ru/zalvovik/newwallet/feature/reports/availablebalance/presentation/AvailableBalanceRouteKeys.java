/*
 * Route key string for the available balance report; static but not final.
 */
package ru.zalvovik.newwallet.feature.reports.availablebalance.presentation;

public abstract class AvailableBalanceRouteKeys {
    public static String routeKey = "ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.f0";
}
