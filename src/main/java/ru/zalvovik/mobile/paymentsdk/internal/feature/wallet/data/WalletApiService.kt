/*
 * Declares the Retrofit endpoint that starts a wallet payment, posting a StartWalletRequest to a
 * path built from the payment id.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.data

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartWalletRequest

internal interface WalletApiService {

    /**
     * Both token headers are nullable, and Retrofit omits a header whose value is null. The reply
     * carries nothing beyond the BaseResponse wrapper.
     */
    @POST("payment/{paymentId}/start/wallet")
    suspend fun startWalletPayment(
        @Path("paymentId") paymentId: String,
        @Body startWalletRequest: StartWalletRequest,
        @Header("X-Auth-Token") merchantToken: String?,
        @Header("X-CUP-AccessToken") userToken: String?
    ): BaseResponse<Unit>
}
