/*
 * Screen used when the list is opened without arguments. It builds BookmakersListFragment with
 * params holding an empty item list.
 */
package ru.zalvovik.features.bookmakers.list.impl.navigation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.bookmakers.list.api.navigation.params.BookmakerListParams;
import ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakersListFragment;

public final class BookmakerListDefaultScreen extends FragmentNavigationScreen {

    @Override
    public Fragment createFragment() {
        return BookmakersListFragment.Companion.newInstance(new BookmakerListParams(kotlin.collections.CollectionsKt.emptyList()));
    }
}
