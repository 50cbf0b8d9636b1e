/*
 * Declares the Retrofit endpoint that fetches the current action for a payment, putting paymentId
 * into the path and returning the payload wrapped in BaseResponse.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.http.data

import retrofit2.http.GET
import retrofit2.http.Path
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.ActionDto

internal interface PaymentActionApi {

    @GET("subscription/{paymentId}/action")
    suspend fun requestAction(@Path("paymentId") paymentId: String): BaseResponse<ActionDto>
}
