/*
 * Completes an SBP withdrawal by posting the entered SMS code to
 * WebPaymentApiService.startPocketPayment for the paymentId given at construction, then publishing
 * an OpenActions label. The request body is assembled here from the SbpWithdraw case plus a
 * session id read from DradadexWrapper at call time. The same paymentId is used for every call
 * made on one instance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

internal class SbpSmsHandler(
    private val paymentId: String,
    private val webPaymentApiService: WebPaymentApiService,
    private val dradadexWrapper: DradadexWrapper,
) {

    suspend fun handleSbpWithdraw(
        enteredSmsCode: String,
        withdraw: SmsCodeCase.SbpWithdraw,
        executor: SuspendDelegationExecutor<
                in SmsCodeStore.Intent,
                *,
                SmsCodeStore.State,
                SmsCodeStoreFactory.Result,
                SmsCodeStore.Label>,
    ) {
        val channel = withdraw.paymentSummary.channel
        val pocketLabel = withdraw.pocketCode
        val bankId = withdraw.bankId
        val sbpName = withdraw.pocketName
        // Read on every call, just before the request is built, and sent as dradadexTid.
        val sessionId = dradadexWrapper.getSessionId()

        // The pocket code and pocket name from the case go into the body together with the bank
        // id, and the third positional slot is left null.
        val request = StartPocketRequest(
            channel = channel,
            smsCode = enteredSmsCode,
            null,
            recipientBankId = bankId,
            dradadexTid = sessionId,
            pocketCode = pocketLabel,
            pocketName = sbpName,
        )
        webPaymentApiService.startPocketPayment(
            paymentId = paymentId,
            body = request,
        )
        // Published only after the request returns without throwing, and the label is built from
        // paymentSummary alone, with no transfer message.
        executor.publish(
            label = SmsCodeStore.Label.OpenActions(
                paymentSummary = withdraw.paymentSummary,
            )
        )
    }
}
