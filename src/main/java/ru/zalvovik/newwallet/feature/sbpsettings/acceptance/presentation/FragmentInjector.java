/*
 * Implemented by a generated component to inject dependencies into an SbpAcceptanceFragment.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation;

public interface FragmentInjector {

    void injectInto(SbpAcceptanceFragment sbpAcceptanceFragment);
}
