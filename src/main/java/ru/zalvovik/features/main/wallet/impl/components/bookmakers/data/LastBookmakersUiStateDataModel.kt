/*
 * Serializable holder for the saved bookmakers UI state; a fresh instance starts at the
 * all-bookmakers list.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.data

import kotlinx.serialization.Serializable
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.LastBookmakersUiState

@Serializable
internal data class LastBookmakersUiStateDataModel(
    val lastBookmakersUiState: LastBookmakersUiState = LastBookmakersUiState.AllBookmakersList
)
