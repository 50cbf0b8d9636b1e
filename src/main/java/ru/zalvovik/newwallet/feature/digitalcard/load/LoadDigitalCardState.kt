/*
 * Default state shows the spinner and hides the error placeholder.
 */
package ru.zalvovik.newwallet.feature.digitalcard.load

import ru.zalvovik.core.ui.presentation.UiState

data class LoadDigitalCardState(
    val isProgressVisible: Boolean = true,
    val isErrorPlaceholder: Boolean = false,
) : UiState
