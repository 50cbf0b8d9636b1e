package ru.zalvovik.features.bookmakers.details.impl.presentation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsScreenParams;
import ru.terrakok.cicerone.android.support.a;

public final class BookmakerDetailsSupportScreen extends a {
    public final BookmakerDetailsScreenParams params;

    public BookmakerDetailsSupportScreen(BookmakerDetailsScreenParams params) {
        this.params = params;
    }

    /**
     * Each call builds a new fragment from the same stored params.
     */
    @Override
    public Fragment c() {
        return BookmakerDetailsFragment.INSTANCE.newInstance(this.params);
    }
}
