/*
 * The Hilt fragment casts its component to this contract when it injects an SbpBanksListFragment.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation;

public interface BankListInjector {

    void inject(SbpBanksListFragment sbpBanksListFragment);
}
