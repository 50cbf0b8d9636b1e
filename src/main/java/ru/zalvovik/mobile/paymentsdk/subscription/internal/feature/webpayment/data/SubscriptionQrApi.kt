/*
 * Retrofit endpoint that posts to a subscription's qr path; the suspend call returns no value.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.data

import retrofit2.http.POST
import retrofit2.http.Path

internal interface SubscriptionQrApi {

    @POST("subscription/{subscriptionId}/qr")
    suspend fun fetchQr(
            @Path("subscriptionId") subscriptionId: String,
    )

}
