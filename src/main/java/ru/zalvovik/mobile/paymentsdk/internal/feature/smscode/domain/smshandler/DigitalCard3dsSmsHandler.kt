/*
 * Completes a digital card payment confirmed by SMS: it hands the entered code to the payment
 * repository, then publishes a label that opens actions with the payment summary carried by the
 * case.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase

internal class DigitalCard3dsSmsHandler(
    private val paymentRepository: PaymentRepository,
) {
    suspend fun handleDigitalCardPayment(
        enteredSmsCode: String,
        card3ds: SmsCodeCase.DigitalCard3ds,
        executor: SuspendDelegationExecutor<SmsCodeStore.Intent, *, SmsCodeStore.State, SmsCodeStoreFactory.Result, SmsCodeStore.Label>,
    ) {
        paymentRepository.startDigitalCardPayment(
            smsCode = enteredSmsCode,
        )
        // This runs only after the repository call returns; if that call throws, the exception
        // propagates and no label is published.
        executor.publish(SmsCodeStore.Label.OpenActions(card3ds.paymentSummary))
    }
}
