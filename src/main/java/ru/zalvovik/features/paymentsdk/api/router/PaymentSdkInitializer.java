/*
 * Single initialization hook that takes no arguments and returns nothing.
 */
package ru.zalvovik.features.paymentsdk.api.router;

public interface PaymentSdkInitializer {
    void initialize();
}
