/*
 * Retrofit interface with one suspend call that fetches the SBP bank list for a payment.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.data

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

/**
 * Network API для обработки методов работы со СБП.
 */

internal interface SbpBanksNetworkApi {

    /**
     * The payment id is sent in the X-Payment-Id header, and the request object as the POST body.
     */
    @POST("info/banksOfSbp")
    suspend fun banksOfSbp(
        @Header("X-Payment-Id") paymentId: String,
        @Body request: SbpBanksWithDefaultBankRequest,
    ): BaseResponse<SbpBanksResponse>

}
