/*
 * Injection contract; BookmakerListBaseFragment.inject casts its component to this type and passes
 * BookmakersListFragment.
 */
package ru.zalvovik.features.bookmakers.list.impl.presentation;

public interface BookmakerListFragmentInjector {

    public void injectFragment(BookmakersListFragment fragment);

}
