/*
 * Starts a web-wallet withdrawal after SMS entry. It reads the current session id, builds a
 * web-payment pocket request from the withdrawal's channel and pocket fields plus the entered
 * code, and posts it under paymentId. Then it publishes the actions label. An exception from the
 * call propagates before the label is published.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

internal class WebWalletSmsHandler(
    private val paymentId: String,
    private val webPaymentApiService: WebPaymentApiService,
    private val dradadexWrapper: DradadexWrapper
) {

    suspend fun handleWebWalletsWithdraw(
        enteredSmsCode: String,
        withdraw: SmsCodeCase.WebWalletsWithdraw,
        executor: SuspendDelegationExecutor<SmsCodeStore.Intent, *, SmsCodeStore.State, SmsCodeStoreFactory.Result, SmsCodeStore.Label>,
    ) {
        // A null session id is not rejected; it is sent as dradadexTid as is.
        val sessionId: String? = dradadexWrapper.getSessionId()
        // rememberPocket is always null here. The request matches the one the wallet purchase
        // handler builds when its feature flag is off.
        val request = StartPocketRequest(
            channel = withdraw.paymentSummary.channel,
            smsCode = enteredSmsCode,
            rememberPocket = null,
            dradadexTid = sessionId,
            pocketCode = withdraw.pocketCode,
            pocketName = withdraw.pocketName
        )
        webPaymentApiService.startPocketPayment(paymentId, request)
        // Runs only after startPocketPayment returns normally.
        executor.publish(
            SmsCodeStore.Label.OpenActions(
                paymentSummary = withdraw.paymentSummary
            )
        )
    }
}
