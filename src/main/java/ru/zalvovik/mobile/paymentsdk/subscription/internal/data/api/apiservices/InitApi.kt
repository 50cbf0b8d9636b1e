/*
 * Retrofit service declaring the two client-initialization calls. Each call suspends, posts its
 * request object as the body and returns a BaseResponse wrapping DeviceIdentityResponse.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.data.api.apiservices

import retrofit2.http.Body
import retrofit2.http.POST

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data.DeviceIdentityResponse
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data.InitRequest
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data.InitWidgetRequest

internal interface InitApi {

    /**
     * Relative path, so it is resolved against the base URL the Retrofit instance was built with.
     */
    @POST("initializeClient/sdk")
    suspend fun initClientSdk(
        @Body
        initRequest: InitRequest
    ): BaseResponse<DeviceIdentityResponse>

    /**
     * Same response type as the SDK call; only the path and the request type differ.
     */
    @POST("initializeClient/widget")
    suspend fun initClientWidget(
        @Body
        initWidgetRequest: InitWidgetRequest
    ): BaseResponse<DeviceIdentityResponse>
}
