/*
 * Contract that HiltBaseFragment.inject calls, through generatedComponent(), to inject a
 * NewAutoRefillFragment.
 */
package ru.zalvovik.features.autorefill.impl.presentation.newautorefill;

public interface AutoRefillComponent {
    void injectFragment(NewAutoRefillFragment fragment);
}
