/*
 * Injection entry point that PresentationBaseFragment.inject casts its component to.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation;

public interface PresentationFragmentComponent {

    void inject(PaymentAnalyticsFragment fragment);
}
