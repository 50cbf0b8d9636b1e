package ru.zalvovik.mobile.core.wallet.data

import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.utils.filterNullValues
import ru.zalvovik.mobile.core.wallet.domain.AuthRequest
import ru.zalvovik.mobile.core.wallet.domain.WalletRepository

internal class WalletRepositoryImpl(
    private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient,
) : WalletRepository {

    /**
     * Returns only the token, which startWallet then expects as its authToken.
     */
    override suspend fun auth(authRequest: AuthRequest): String {
        val result: AuthResponse = zalvovikHttpClient.post(
            path = "/auth",
            requestObject = authRequest,
            paymentId = paymentId,
            requestBodyClass = AuthRequest::class,
            responseBodyClass = AuthResponse::class,
        )
        return result.authToken
    }

    override suspend fun startWallet(pocketCode: String, oneClickAction: OneClickAction, authToken: String) {
        // paymentId travels in the path here, so the paymentId argument is null, unlike in auth.
        zalvovikHttpClient.post(
            path = "/payment/$paymentId/start/wallet",
            requestObject = StartWalletRequest(
                walletCode = pocketCode,
                oneClickAction = oneClickAction,
                dradadexTid = CommonZalvovikMobileCoreSdk.dradadexTidProvider.invoke(),
            ),
            headers = mapOf(
                "X-Auth-Token" to authToken,
                "X-CUP-AccessToken" to CommonZalvovikMobileCoreSdk.aidaTokenStorage?.accessToken,
            ).filterNullValues(),
            requestBodyClass = StartWalletRequest::class,
            paymentId = null,
            responseBodyClass = Unit::class,
        )
    }
}
