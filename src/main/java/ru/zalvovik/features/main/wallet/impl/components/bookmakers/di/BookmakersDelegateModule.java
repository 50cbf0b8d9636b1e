/*
 * Supplies the bookmakers DelegateLoader by handing the injected BookmakersRefreshDelegate to
 * BookmakersUiStateModule.INSTANCE.bindBookmakersDelegate.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.di;

import dagger.internal.Preconditions;

import ru.zalvovik.core.delegate.DelegateLoader;
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.data.BookmakersRefreshDelegate;

public abstract class BookmakersDelegateModule implements dagger.internal.Factory {

    /**
     * Exposes BookmakersRefreshDelegate as DelegateLoader through bindBookmakersDelegate.
     */
    public static DelegateLoader provideBookmakersDelegate(BookmakersRefreshDelegate bookmakersRefreshDelegate) {
        // Dagger's checkNotNullFromProvides makes a null result from bindBookmakersDelegate fail
        // here instead of reaching consumers.
        return Preconditions.checkNotNullFromProvides(BookmakersUiStateModule.INSTANCE.bindBookmakersDelegate(bookmakersRefreshDelegate));
    }
}
