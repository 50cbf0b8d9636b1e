/*
 * Immutable UI state: visibility flags for the web view and error, plus the page URL.
 */
package ru.zalvovik.newwallet.feature.cashback.partners

import ru.zalvovik.core.ui.presentation.UiState

data class PartnerCashbackState(
    val isVisibleWebView: Boolean = false,
    val isVisibleError: Boolean = false,
    val url: String = ""
) : UiState
