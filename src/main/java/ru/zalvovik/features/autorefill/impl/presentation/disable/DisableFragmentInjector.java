/*
 * Injection entry point that HiltDisableFragment casts its generated component to.
 */
package ru.zalvovik.features.autorefill.impl.presentation.disable;

public interface DisableFragmentInjector {
    void inject(DisableAutoRefillDialog disableDialog);
}
