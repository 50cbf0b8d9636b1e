/*
 * Immutable UI state whose defaults show only the progress bar with an empty URL, so the fragment
 * loads nothing until both are changed.
 */
package ru.zalvovik.newwallet.presentation.identification.web

import ru.zalvovik.core.ui.presentation.UiState

data class WebIdentificationState(
    val typeWebIdentification: IdentificationType,
    val url: String = "",
    val stopUrl: String = "",
    val cookie: String = "",
    val isVisibleProgressBar: Boolean = true,
    val isVisibleWebView: Boolean = false
) : UiState
