/*
 * Screen that carries a caller-supplied BookmakerListParams into
 * BookmakersListFragment.newInstance.
 */
package ru.zalvovik.features.bookmakers.list.impl.navigation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.bookmakers.list.api.navigation.params.BookmakerListParams;
import ru.zalvovik.features.bookmakers.list.impl.presentation.BookmakersListFragment;

public final class BookmakerListParamsScreen extends FragmentNavigationScreen {

    /**
     * Stored as given, with no null check; createFragment hands this same object to every fragment
     * it creates.
     */
    public final BookmakerListParams params;

    public BookmakerListParamsScreen(BookmakerListParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return BookmakersListFragment.Companion.newInstance(params);
    }
}
