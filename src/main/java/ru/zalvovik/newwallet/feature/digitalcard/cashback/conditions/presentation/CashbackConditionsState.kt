/*
 * Immutable screen snapshot with error and loading flags, rendered blocks, and a title that
 * defaults to empty.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.feature.blocksrenderer.domain.TitleBlock

internal data class CashbackConditionsState(
    val showLoadingError: Boolean,
    val isLoading: Boolean,
    val blocks: List<TitleBlock>,
    val title: String = ""
) : UiState
