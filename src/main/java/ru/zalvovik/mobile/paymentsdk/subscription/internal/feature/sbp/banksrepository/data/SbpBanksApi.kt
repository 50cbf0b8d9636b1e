/*
 * Retrofit endpoint for the SBP bank list; the payment id travels in the X-CUP-Subscription-Id
 * header and the body comes wrapped in BaseResponse.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data

import retrofit2.http.GET
import retrofit2.http.Header
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.BaseResponse

internal interface SbpBanksApi {

    @GET("info/banksOfSbp")
    suspend fun getBanks(
        @Header("X-CUP-Subscription-Id") paymentId: String,
    ): BaseResponse<SbpBanksResponse>
}
