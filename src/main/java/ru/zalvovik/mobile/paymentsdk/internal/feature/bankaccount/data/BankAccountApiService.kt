/*
 * Declares the Retrofit suspend endpoints for bank account payments: fetching account info and bic
 * details, checking a message, and starting a payment with a new or a saved account. The payment
 * id goes in the X-Payment-Id header for the two info lookups and in the path for the three
 * payment actions.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse

internal interface BankAccountApiService {

    @POST("info/bankAccount")
    suspend fun getBankAccountInfo(
        @Header("X-Payment-Id") paymentIdHeader: String,
        @Body request: BankAccountInfoRequest
    ): BaseResponse<BankAccountInfoResponse>

    /**
     * The response carries only the BaseResponse wrapper, because its payload type is Unit.
     */
    @POST("payment/{paymentId}/bankAccount/checkMessage")
    suspend fun checkMessage(
        @Path("paymentId") paymentIdPath: String,
        @Body body: CheckMessageRequest
    ): BaseResponse<Unit>

    @POST("payment/{paymentId}/start/newBankAccount")
    suspend fun newBankAccountPayment(
        @Path("paymentId") paymentIdPath: String,
        @Body body: NewBankAccountWithdrawRequest
    ): BaseResponse<Unit>

    @POST("payment/{paymentId}/start/savedBankAccount")
    suspend fun savedBankAccountPayment(
        @Path("paymentId") paymentIdPath: String,
        @Body body: SavedBankAccountWithdrawRequest
    ): BaseResponse<Unit>

    @GET("info/bic/{bic}")
    suspend fun bik(
        @Header("X-Payment-Id") paymentIdHeader: String,
        @Path("bic") bik: String
    ): BaseResponse<BicResponse>
}
