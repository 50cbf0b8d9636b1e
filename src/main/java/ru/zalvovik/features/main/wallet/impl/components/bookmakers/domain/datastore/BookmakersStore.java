package ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore;

import kotlin.coroutines.Continuation;

/**
 * Хранилище последнего состояния букмекеров.
 */
public interface BookmakersStore {

    /** Прочитать сохранённое состояние букмекеров. */
    Object loadLastBookmakers(Continuation<? super LastBookmakersUiState> $completion);

    /** Сохранить последнее состояние букмекеров. */
    Object saveLastBookmakers(LastBookmakersUiState uiState, Continuation<? super kotlin.Unit> $completion);
}
