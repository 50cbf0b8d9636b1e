package ru.zalvovik.features.paymenttransfer.impl.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zalvovik.features.paymenttransfer.impl.data.model.ChannelRemote
import ru.zalvovik.features.paymenttransfer.impl.data.model.bookmaker.BookmakerFeeRequest
import ru.zalvovik.features.paymenttransfer.impl.data.model.bookmaker.BookmakerRefillPaymentIdRequest
import ru.zalvovik.features.paymenttransfer.impl.data.model.fee.FeeRequest
import ru.zalvovik.features.paymenttransfer.impl.data.model.fee.FeeResponse
import ru.zalvovik.features.paymenttransfer.impl.data.model.paymentid.PaymentIdRequest
import ru.zalvovik.features.paymenttransfer.impl.data.model.paymentid.PaymentIdResponse
import ru.zalvovik.model.api.ResponseResult

/**
 * Wallet API calls of the transfer screen: the channels of a direction, a payment id for each
 * kind of transfer, and the fee of a channel. Written from the request/response models of this
 * package and their callers (the first commit has no interface); the paths follow the API's
 * naming (`v2/payment/walletPurchase`, `v1/purchase/{good}/fee/calculate`). The stub server
 * serves them (stubs/server/README.md, "Transfers").
 */
internal interface PaymentTransferApi {

    /** Channels of one direction: TransferType.directionName ("bkRefill", "walletRefill", "walletWithdrawal"). */
    @GET("v1/payment/channels/{direction}")
    suspend fun getChannels(
        @Path("direction") direction: String,
    ): ResponseResult<List<ChannelRemote>>

    @POST("v1/payment/walletRefill")
    suspend fun createWalletRefill(
        @Body request: PaymentIdRequest,
    ): ResponseResult<PaymentIdResponse>

    @POST("v1/payment/walletWithdrawal")
    suspend fun createWalletWithdrawal(
        @Body request: PaymentIdRequest,
    ): ResponseResult<PaymentIdResponse>

    @POST("v1/payment/bookmakerRefill")
    suspend fun createBookmakerRefill(
        @Body request: BookmakerRefillPaymentIdRequest,
    ): ResponseResult<PaymentIdResponse>

    @POST("v1/payment/{direction}/fee/calculate")
    suspend fun calculateFee(
        @Path("direction") direction: String,
        @Body request: FeeRequest,
    ): ResponseResult<FeeResponse>

    @POST("v1/payment/bkRefill/fee/calculate")
    suspend fun calculateBookmakerFee(
        @Body request: BookmakerFeeRequest,
    ): ResponseResult<FeeResponse>
}
