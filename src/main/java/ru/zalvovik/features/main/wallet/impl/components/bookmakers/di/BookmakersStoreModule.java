/*
 * Supplies the BookmakersStore by passing the injected LastBookmakersUiStateRepository to
 * BookmakersUiStateModule.INSTANCE.bindBookmakersRepository and returning the result.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.di;

import dagger.internal.Preconditions;

import ru.zalvovik.features.main.wallet.impl.components.bookmakers.data.LastBookmakersUiStateRepository;
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.BookmakersStore;

public abstract class BookmakersStoreModule implements dagger.internal.Factory {

    /**
     * Exposes LastBookmakersUiStateRepository as BookmakersStore through bindBookmakersRepository.
     */
    public static BookmakersStore provideBookmakersStore(LastBookmakersUiStateRepository lastBookmakersUiStateRepository) {
        // Dagger's checkNotNullFromProvides throws here if bindBookmakersRepository returns null,
        // so injected consumers never receive a null store.
        return Preconditions.checkNotNullFromProvides(BookmakersUiStateModule.INSTANCE.bindBookmakersRepository(lastBookmakersUiStateRepository));
    }
}
