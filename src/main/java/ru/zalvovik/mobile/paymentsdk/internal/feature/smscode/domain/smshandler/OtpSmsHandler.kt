/*
 * Completes an OTP-confirmed operation with the entered SMS code, then publishes the label that
 * opens the actions screen. The flag check on the payment summary selects the payment repository
 * when enabled and the web payment API service when disabled. The label follows only a call that
 * returned normally, and neither call's result is read.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.core.payment.domain.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.CompleteOperationRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

internal class OtpSmsHandler(
    private val featureFlag: FeatureFlag,
    private val webPaymentApiService: WebPaymentApiService,
    private val paymentRepository: PaymentRepository,
) {

    suspend fun handleOtpWithdrawal(
        enteredSmsCode: String,
        otp: SmsCodeCase.Otp,
        executor: SuspendDelegationExecutor<SmsCodeStore.Intent, *, SmsCodeStore.State, SmsCodeStoreFactory.Result, SmsCodeStore.Label>,
    ) {
        if (featureFlag.isKmpEnabled(otp.paymentSummary)) {
            // The repository takes the operation id as a string, so it is converted here, while
            // the API service path below receives the original value unchanged.
            paymentRepository.complete(
                operationId = otp.operationId.toString(),
                smsCode = enteredSmsCode,
            )
        } else {
            webPaymentApiService.completeOperation(
                operationId = otp.operationId,
                completeOperationRequest = CompleteOperationRequest(smsCode = enteredSmsCode),
            )
        }
        executor.publish(SmsCodeStore.Label.OpenActions(paymentSummary = otp.paymentSummary))
    }
}
