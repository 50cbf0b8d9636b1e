package ru.zalvovik.newwallet.feature.paymentanalitycs.period

import ru.zalvovik.core.ui.presentation.UiState

/**
 * Состояние экрана выбора периода аналитики платежей.
 */
data class PaymentAnalyticsPeriodState(
    val periodInfo: PeriodInfo,
    val customPeriodStartTitle: String = "",
    val customPeriodEndTitle: String = "",
    val buttonVisible: Boolean = false
) : UiState
