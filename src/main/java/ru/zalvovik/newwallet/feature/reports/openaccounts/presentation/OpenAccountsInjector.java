/*
 * Injection entry point the component must offer for the open accounts fragment.
 */
package ru.zalvovik.newwallet.feature.reports.openaccounts.presentation;

public interface OpenAccountsInjector {

    void inject(OpenAccountsFragment fragment);
}
