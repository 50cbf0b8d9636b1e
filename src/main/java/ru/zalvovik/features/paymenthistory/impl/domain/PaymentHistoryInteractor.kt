/*
 * Connects HistoryRepository to the PaymentHistoryLoader interface. Its load passes the call
 * straight to fetchPage and returns its result unchanged.
 */
package ru.zalvovik.features.paymenthistory.impl.domain

import ru.zalvovik.features.paymenthistory.api.domain.PaymentHistoryLoader
import ru.zalvovik.newwallet.feature.historypayment.history.domain.HistoryRepository

class PaymentHistoryInteractor(
    private val historyRepository: HistoryRepository
) : PaymentHistoryLoader {

    override suspend fun load() = historyRepository.fetchPage()
}
