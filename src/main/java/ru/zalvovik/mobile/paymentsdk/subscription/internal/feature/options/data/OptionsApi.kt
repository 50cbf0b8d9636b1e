/*
 * Declares the Retrofit GET request to the relative options path, returning OptionsResponse
 * wrapped in BaseResponse.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data

import retrofit2.http.GET
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.BaseResponse

internal interface OptionsApi {

    @GET("options")
    suspend fun fetchOptions(): BaseResponse<OptionsResponse>

}
