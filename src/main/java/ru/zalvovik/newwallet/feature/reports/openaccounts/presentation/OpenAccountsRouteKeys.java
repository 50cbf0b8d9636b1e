/*
 * Route key string for the open accounts report; static, not final.
 */
package ru.zalvovik.newwallet.feature.reports.openaccounts.presentation;

public abstract class OpenAccountsRouteKeys {
    public static String routeKey = "ru.zalvovik.newwallet.feature.reports.openaccounts.presentation.z";
}
