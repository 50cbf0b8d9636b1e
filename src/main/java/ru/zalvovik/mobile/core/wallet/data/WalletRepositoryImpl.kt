/*
 * Talks to the payment backend through ZalvovikHttpClient for one payment id fixed at
 * construction. auth posts the request and returns only the token. startWallet posts the wallet
 * code, the one-click action and a freshly read dradadex id, and attaches optional auth headers.
 */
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
     * startWallet accepts such a token as authToken and sends it as X-Auth-Token.
     */
    override suspend fun auth(authRequest: AuthRequest): String {
        val result: AuthResponse = zalvovikHttpClient.post(
            path = "/auth",
            body = authRequest,
            paymentIdHeader = paymentId,
        )
        return result.authToken
    }

    override suspend fun startWallet(pocketCode: String, oneClickAction: OneClickAction?, authToken: String?) {
        // paymentId travels in the path here, so no payment-id header is sent, unlike in auth.
        zalvovikHttpClient.post<Unit, StartWalletRequest>(
            path = "/payment/$paymentId/start/wallet",
            body = StartWalletRequest(
                walletCode = pocketCode,
                oneClickAction = oneClickAction,
                dradadexTid = CommonZalvovikMobileCoreSdk.dradadexTidProvider.invoke(),
            ),
            additionalHeaders = mapOf(
                "X-Auth-Token" to authToken,
                "X-CUP-AccessToken" to CommonZalvovikMobileCoreSdk.aidaTokenStorage?.accessToken,
            ).filterNullValues(),
        )
    }
}
