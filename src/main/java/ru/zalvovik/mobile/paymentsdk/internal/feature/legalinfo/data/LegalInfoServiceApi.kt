/*
 * A Retrofit declaration of a suspending GET that fetches the legal terms for one payment, wrapped
 * in BaseResponse.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data

import retrofit2.http.GET
import retrofit2.http.Path
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

/**
 * Реализует запрос для получения условий типа платежа
 */
internal interface LegalInfoServiceApi {

    /**
     * Retrofit URL-encodes paymentId into this relative path and resolves it against the base URL.
     */
    @GET("payment/{paymentId}/legalInformation")
    suspend fun legalInformation(
        @Path("paymentId") paymentIdPath: String,
    ): BaseResponse<LegalInfoResponse>
}
