/*
 * Route key for available balance, holding the same string as AvailableBalanceRouteKeys.
 */
package ru.zalvovik.newwallet.feature.reports.availablebalance.presentation;

public abstract class AvailableBalanceRouteRefs {
    public static String routeKey = "ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.f0";
}
