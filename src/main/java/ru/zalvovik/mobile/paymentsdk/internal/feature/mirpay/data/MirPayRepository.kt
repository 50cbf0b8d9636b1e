/*
 * Binds one paymentId to both MIR Pay calls and adds the id from DradadexWrapper.getSessionId to
 * each request, reading that id again on every call.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.data

import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper

internal class MirPayRepository(
    private val paymentId: String,
    private val mirPayApiService: MirPayApiService,
    private val dradadexWrapper: DradadexWrapper
) {

    suspend fun startMirPay(paymentToken: String) {
        val dradadexTid = dradadexWrapper.getSessionId()
        val request = StartMirPayRequest(
            paymentToken = paymentToken,
            dradadexTid = dradadexTid
        )
        // The returned BaseResponse is ignored, so the caller learns of a failure only through an
        // exception thrown by the call.
        mirPayApiService.startMirPay(paymentId, request)
    }

    suspend fun startMirPaySession(): MirPaySession {
        val dradadexTid = dradadexWrapper.getSessionId()
        val request = StartMirPaySessionRequest(
            "ISDK",
            dradadexTid
        )
        return mirPayApiService
            .startMirPaySession(paymentId, request)
            .responseData
    }
}
