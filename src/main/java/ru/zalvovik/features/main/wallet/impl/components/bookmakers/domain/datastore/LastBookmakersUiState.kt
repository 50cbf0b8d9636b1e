package ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore

import kotlinx.serialization.Serializable

/**
 * Each subclass is encoded with its fully qualified class name as the type, so renaming or moving
 * one breaks decoding of previously encoded values.
 */
@Serializable
sealed class LastBookmakersUiState {
    /**
     * Ничего не показывать
     */
    @Serializable
    data object Nothing : LastBookmakersUiState()

    /**
     * Показать список избранных платежей
     */
    @Serializable
    data object FavoritePaymentsList : LastBookmakersUiState()

    /**
     * Показать всех букмекеров
     */
    @Serializable
    data object AllBookmakersList : LastBookmakersUiState()

    /**
     * Показать предупреждение о букмекерах вместе с блоком всех букмекеров
     */
    @Serializable
    data class WarningBookmakersListWithAllBookmakersBlock(val warningBookmakersCount: Int) : LastBookmakersUiState()
}
