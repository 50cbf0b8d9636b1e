/*
 * Feature switch for the available balance report; hardwired to return true.
 */
package ru.zalvovik.newwallet.feature.reports.availablebalance.presentation;

public abstract class AvailableBalanceFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
