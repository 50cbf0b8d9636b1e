/*
 * Snapshot of the identification screen: the selected tab, the data for both pages, and the
 * progress and error flags.
 */
package ru.zalvovik.newwallet.presentation.identification

import ru.zalvovik.core.ui.presentation.UiState

data class IdentificationState(
    val position: Int,
    val simple: IdentificationPageState,
    val full: IdentificationPageState,
    val isErrorPlaceholderVisible: Boolean,
    val isProgressVisible: Boolean,
) : UiState
