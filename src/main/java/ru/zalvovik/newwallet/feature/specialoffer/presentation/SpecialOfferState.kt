/*
 * Immutable screen state that starts out loading with an empty url and no error, then holds the
 * url or the error text and code.
 */
package ru.zalvovik.newwallet.feature.specialoffer.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.model.api.ErrorCode

data class SpecialOfferState(
        val isLoading: Boolean = true,
        val redirectUrl: String = "",
        val isError: Boolean = false,
        val bottomErrorText: String = "",
        val errorCode: ErrorCode? = null,
) : UiState
