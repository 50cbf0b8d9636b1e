/*
 * Holds the tariff screen's UI state; the defaults describe the first load in progress with no
 * blocks yet.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.feature.blocksrenderer.domain.TitleBlock

data class TariffConditionState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val blocks: List<TitleBlock> = emptyList()
) : UiState
