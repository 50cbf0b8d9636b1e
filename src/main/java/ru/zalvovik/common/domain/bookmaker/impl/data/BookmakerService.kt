package ru.zalvovik.common.domain.bookmaker.impl.data

import retrofit2.http.f
import ru.zalvovik.common.domain.bookmaker.impl.data.model.BookmakersResponse
import ru.zalvovik.common.domain.bookmaker.impl.data.model.FrequentPaymentsResponse
import ru.zalvovik.model.api.ResponseResult

/**
 * Paths are relative to the Retrofit base URL. Callers check the ResponseResult status before
 * reading data.
 */
internal interface BookmakerService {

    @f("v1/bookmaker")
    suspend fun getBookmakers(): ResponseResult<BookmakersResponse>

    @f("v1/payment/frequent")
    suspend fun getFrequentPayments(): ResponseResult<FrequentPaymentsResponse>
}
