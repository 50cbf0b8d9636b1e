package ru.zalvovik.features.paymentsdk.api.router;

/**
 * The payment SDK as the application holds it: initialized once at start.
 */
public interface PaymentRouter extends PaymentSdkInitializer {
}
