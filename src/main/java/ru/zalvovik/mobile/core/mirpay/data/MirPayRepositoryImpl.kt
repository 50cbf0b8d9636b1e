/*
 * Sends the Mir Pay calls for one payment: both methods build a path from the stored paymentId,
 * call CommonZalvovikMobileCoreSdk.dradadexTidProvider() on each call, and POST a request body
 * through ZalvovikHttpClient. startMirPay submits the payment token as cryptogram and reads no
 * result, while startMirPaySession asks for a session of type ISDK and decodes the reply into
 * MirPaySession.
 */
package ru.zalvovik.mobile.core.mirpay.data

import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.mirpay.domain.MirPayRepository
import ru.zalvovik.mobile.core.mirpay.domain.MirPaySession

internal class MirPayRepositoryImpl(
    private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient,
) : MirPayRepository {
    override suspend fun startMirPay(
        paymentToken: String,
    ) {
        val url = "/payment/$paymentId/start/mirPay"
        val dradadexTid = CommonZalvovikMobileCoreSdk.dradadexTidProvider()
        val requestBody = StartMirPayRequest(
            cryptogram = paymentToken,
            dradadexTid = dradadexTid
        )
        // Unit as the response type means no reply body is returned to the caller; the function
        // just suspends until the post finishes.
        zalvovikHttpClient.post<Unit, StartMirPayRequest>(
            path = url,
            body = requestBody,
        )
    }

    override suspend fun startMirPaySession(): MirPaySession {
        val url = "/payment/$paymentId/startSession/mirPay"
        val dradadexTid = CommonZalvovikMobileCoreSdk.dradadexTidProvider()
        val requestBody = StartMirPaySessionRequest(
            sessionType = "ISDK",
            dradadexTid = dradadexTid
        )
        return zalvovikHttpClient.post<MirPaySession, StartMirPaySessionRequest>(
            path = url,
            body = requestBody,
        )
    }
}
