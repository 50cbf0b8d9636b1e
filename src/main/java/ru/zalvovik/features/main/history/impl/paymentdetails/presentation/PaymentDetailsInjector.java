/*
 * Declares the call BasePaymentDetailsFragment.inject makes on the generated component.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation;

public interface PaymentDetailsInjector {
    void injectFragment(PaymentDetailsFragment paymentDetailsFragment);
}
