package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data

import retrofit2.http.f
import retrofit2.http.s
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

/**
 * Реализует запрос для получения условий типа платежа
 */
internal interface LegalInfoServiceApi {

    /**
     * The path has no leading slash, and the payment id fills its {paymentId} placeholder.
     */
    @f("payment/{paymentId}/legalInformation")
    suspend fun legalInformation(
        @s("paymentId") paymentIdPath: String,
    ): BaseResponse<LegalInfoResponse>
}
