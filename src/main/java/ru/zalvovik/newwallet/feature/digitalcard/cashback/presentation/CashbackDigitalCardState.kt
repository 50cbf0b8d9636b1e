/*
 * Immutable UI state for the cashback screen, replaced through copy by the view model; the
 * defaults describe a first load in progress with no data, error or sections.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.feature.digitalcard.common.model.DigitalCardCashbackData
import ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.model.CashbackPaymentSection

data class CashbackDigitalCardState(
    val cardCashback: DigitalCardCashbackData? = null,
    val isLoading: Boolean = true,
    val isLoadingRefresh: Boolean = false,
    val isError: Boolean = false,
    val isEmpty: Boolean = false,
    val paymentSections: List<CashbackPaymentSection> = listOf()
) : UiState
