/*
 * Reports the account feature as enabled; isEnabled returns true unconditionally.
 */
package ru.zalvovik.features.main.account.impl.presentation;

public abstract class AccountFeatureFlag {

    public static boolean isEnabled() {
        return true;
    }
}
