/*
 * Declares the two Retrofit GET endpoints the repository calls. Each suspending call returns a
 * ResponseResult envelope whose status, error and responseData the repository checks.
 */
package ru.zalvovik.common.domain.bookmaker.impl.data

import retrofit2.http.GET
import ru.zalvovik.common.domain.bookmaker.impl.data.model.BookmakersResponse
import ru.zalvovik.common.domain.bookmaker.impl.data.model.FrequentPaymentsResponse
import ru.zalvovik.model.api.ResponseResult

internal interface BookmakerService {

    @GET("v1/bookmaker")
    suspend fun getBookmakers(): ResponseResult<BookmakersResponse>

    @GET("v1/payment/frequent")
    suspend fun getFrequentPayments(): ResponseResult<FrequentPaymentsResponse>
}
