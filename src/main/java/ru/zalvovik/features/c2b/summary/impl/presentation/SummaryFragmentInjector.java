/*
 * Injection entry point that Hilt_SummaryBaseFragment casts its component to.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation;

public interface SummaryFragmentInjector {

    void injectSummaryFragment(C2bSummaryFragment fragment);
}
