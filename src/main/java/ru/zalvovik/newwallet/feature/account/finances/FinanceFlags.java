/*
 * isEnabled is a constant switch that always returns true.
 */
package ru.zalvovik.newwallet.feature.account.finances;

public abstract class FinanceFlags {

    public static boolean isEnabled() {
        return true;
    }
}
