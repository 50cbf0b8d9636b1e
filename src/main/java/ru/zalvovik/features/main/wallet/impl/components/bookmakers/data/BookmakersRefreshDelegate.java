/*
 * Gives the bookmakers data a DelegateLoader whose load ends at once, without suspending and
 * without calling the store it holds.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.zalvovik.core.delegate.DelegateLoader;
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.BookmakersStore;

public final class BookmakersRefreshDelegate implements DelegateLoader {

    public final BookmakersStore store;

    public BookmakersRefreshDelegate(BookmakersStore store) {
        this.store = store;
    }

    @Override
    public Object load(Continuation continuation) {
        // Returning Unit instead of the coroutine suspend marker tells the caller the load has
        // finished synchronously.
        return Unit.INSTANCE;
    }
}
