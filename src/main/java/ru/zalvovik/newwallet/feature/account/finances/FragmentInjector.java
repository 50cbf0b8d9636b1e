/*
 * Receives the FinanceFragment to inject; HiltFragmentBase calls it through its component.
 */
package ru.zalvovik.newwallet.feature.account.finances;

public interface FragmentInjector {

    void injectFragment(FinanceFragment fragment);
}
