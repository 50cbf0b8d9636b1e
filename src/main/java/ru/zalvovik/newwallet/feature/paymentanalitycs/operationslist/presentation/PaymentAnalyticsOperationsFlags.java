/*
 * Feature switch for the operations list; isEnabled always returns true.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation;

public abstract class PaymentAnalyticsOperationsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
