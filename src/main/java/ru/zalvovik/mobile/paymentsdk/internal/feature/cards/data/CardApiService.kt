package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

/**
 * Api-сервис Cards API:
 *
 * * оплата новой картой
 * * оплата сохраненной карой
 * * запрос на получение бина
 */
internal interface CardApiService {
    /**
     * Проведение оплаты новой банковской картой
     */
    @POST("payment/{paymentId}/start/pcidss/newCard")
    suspend fun newCardPayment(
        @Path("paymentId") paymentId: String,
        @Body body: NewCardRequest
    ): BaseResponse<Unit>

    /**
     * Проведение оплаты сохраненной банковской картой
     */
    @POST("payment/{paymentId}/start/pcidss/savedCard")
    suspend fun savedCardPayment(
        @Path("paymentId") paymentId: String,
        @Body body: SavedCardRequest
    ): BaseResponse<Unit>

    /**
     * Запрос на получение бина карты
     */
    @GET("info/bin/{bin}")
    suspend fun bin(
        @Header("X-Payment-Id") paymentId: String,
        @Path("bin") binPath: Int
    ): BaseResponse<BinResponse>
}
