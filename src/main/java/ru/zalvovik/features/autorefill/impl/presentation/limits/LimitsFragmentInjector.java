/*
 * Injection entry point that HiltViewModelFragment casts its generated component to.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits;

public interface LimitsFragmentInjector {
    void inject(AutoRefillLimitsFragment autoRefillLimitsFragment);
}
