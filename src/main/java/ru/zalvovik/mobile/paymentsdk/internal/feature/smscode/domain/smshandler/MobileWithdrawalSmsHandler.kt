/*
 * Finishes a mobile withdrawal confirmed by SMS. It starts a pocket payment for the payment id
 * fixed at construction, building the request from the case's channel and phone number, the
 * entered code and the wrapper's session id. It then publishes a label that opens actions with a
 * summary read from the payment repository.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

internal class MobileWithdrawalSmsHandler(
    private val paymentId: String,
    private val webPaymentApiService: WebPaymentApiService,
    private val dradadexWrapper: DradadexWrapper,
    private val paymentRepository: PaymentRepository,
) {
    suspend fun handleMobileWithdrawal(
        enteredSmsCode: String,
        withdrawal: SmsCodeCase.MobileWithdrawal,
        executor: SuspendDelegationExecutor<SmsCodeStore.Intent, *, SmsCodeStore.State, SmsCodeStoreFactory.Result, SmsCodeStore.Label>,
    ) {
        // The phone number goes in as pocketCode. The session id is fetched while the request is
        // built, so each call sends the id current at that moment.
        webPaymentApiService.startPocketPayment(
            paymentId = paymentId,
            body = StartPocketRequest(
                channel = withdrawal.channel,
                smsCode = enteredSmsCode,
                rememberPocket = null,
                dradadexTid = dradadexWrapper.getSessionId(),
                pocketCode = withdrawal.phoneNumber,
            ),
        )
        // The summary is fetched only after the payment call returns, and it comes from the
        // repository rather than from the case.
        executor.publish(SmsCodeStore.Label.OpenActions(paymentRepository.getSummary()))
    }
}
