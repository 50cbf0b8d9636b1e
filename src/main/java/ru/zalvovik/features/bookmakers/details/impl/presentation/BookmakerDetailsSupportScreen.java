/*
 * Cicerone screen that holds the details parameters and builds its fragment only when navigation
 * asks for it.
 */
package ru.zalvovik.features.bookmakers.details.impl.presentation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsScreenParams;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class BookmakerDetailsSupportScreen extends SupportAppScreen {
    public final BookmakerDetailsScreenParams params;

    public BookmakerDetailsSupportScreen(BookmakerDetailsScreenParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        // Each call creates a new fragment from the same params.
        return BookmakerDetailsFragment.Companion.newInstance(this.params);
    }
}
