/*
 * Retrofit declarations for the SDK and web client initialization calls and the announcements
 * lookup, all suspend functions with paths relative to the configured base URL.
 */
package ru.zalvovik.mobile.paymentsdk.internal.data.api.apiservices

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.data.DeviceIdentityResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.data.InitRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.data.InitWebRequest

internal interface InitApiService {
    /**
     * The Response wrapper lets callers inspect the HTTP status and headers before reading the
     * body.
     */
    @POST("initializeClient/sdk")
    suspend fun initializeClient(@Body body: InitRequest): Response<BaseResponse<DeviceIdentityResponse>>

    /**
     * A suspend call returning the body type directly makes Retrofit throw HttpException on a
     * non-2xx reply.
     */
    @POST("initializeClient/web")
    suspend fun initializeWeb(@Body body: InitWebRequest): BaseResponse<DeviceIdentityResponse>

    /**
     * The payment id goes in a request header and the channel in the query string.
     */
    @GET("info/announcements")
    suspend fun announcements(
        @Header("X-Payment-Id") paymentId: String,
        @Query("channel") channel: String,
    ): BaseResponse<AnnouncementsResponse>
}
