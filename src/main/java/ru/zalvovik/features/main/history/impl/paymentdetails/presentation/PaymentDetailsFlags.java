/*
 * isEnabled always returns true, regardless of any input.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation;

public abstract class PaymentDetailsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
