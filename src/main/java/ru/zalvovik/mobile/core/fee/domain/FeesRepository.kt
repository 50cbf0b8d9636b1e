package ru.zalvovik.mobile.core.fee.domain

import ru.zalvovik.mobile.core.api.ApiException

interface FeesRepository {

    /**
     * Метод получения комиссий с клиента платежа по сумме.
     */
    @Throws(ApiException::class)
    suspend fun getFeesByAmount(request: FeesByAmountRequest): FeesByAmountResponse
}
