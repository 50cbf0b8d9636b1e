/*
 * Feature switch for the open accounts report; isEnabled returns true unconditionally.
 */
package ru.zalvovik.newwallet.feature.reports.openaccounts.presentation;

public abstract class OpenAccountsFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
