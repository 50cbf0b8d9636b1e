package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработка ошибок потока: ошибки игнорируются.
 */
internal suspend fun <T> FlowCollector<T>.handlePaymentActionsError(error: Throwable) {
    // обработка не требуется
}
