/*
 * Declares the Retrofit call that loads SDK options over the network.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.options.data

import retrofit2.http.GET

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

internal interface OptionsNetworkApi {

    /**
     * Callers unwrap responseData from the wrapper.
     */
    @GET("options")
    suspend fun getOptions(): BaseResponse<OptionsResponse>
}
