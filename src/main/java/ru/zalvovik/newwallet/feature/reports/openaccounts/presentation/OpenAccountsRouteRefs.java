/*
 * Route key for open accounts, holding the same string as OpenAccountsRouteKeys.
 */
package ru.zalvovik.newwallet.feature.reports.openaccounts.presentation;

public abstract class OpenAccountsRouteRefs {
    public static String routeKey = "ru.zalvovik.newwallet.feature.reports.openaccounts.presentation.z";
}
