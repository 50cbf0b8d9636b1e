/*
 * Holds what the acceptance screen draws, starting in loading with empty texts and no error.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation

import ru.zalvovik.core.ui.presentation.UiState

data class SbpAcceptanceState(
    val bankName: String = "",
    val userPhone: String = "",
    val conditionLink: String = "",
    val isErrorVisible: Boolean = false,
    val isLoadingVisible: Boolean = true,
) : UiState
