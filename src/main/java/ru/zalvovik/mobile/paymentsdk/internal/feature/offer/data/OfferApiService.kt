/*
 * Declares the Retrofit GET call that fetches the offer as a nullable string, passing the payment
 * id in a request header.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.offer.data

import retrofit2.http.GET
import retrofit2.http.Header

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

internal interface OfferApiService {

    @GET("static/offer")
    suspend fun getOffer(@Header("X-Payment-Id") paymentId: String): BaseResponse<String?>

}
