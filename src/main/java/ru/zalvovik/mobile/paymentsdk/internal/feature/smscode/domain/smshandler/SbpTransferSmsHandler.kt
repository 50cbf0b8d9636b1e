/*
 * Confirms an SBP transfer with the entered SMS code through one of two backends, chosen per call
 * by a feature flag that inspects the payment summary, and then publishes an OpenActions label.
 * Both paths send the same operation id, SMS code and optional fee amount, differing only in how
 * those values are typed. The recipient message in the label comes from the SDK config passed at
 * construction, not from the transfer case.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.core.payment.domain.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.CompleteOperationRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

internal class SbpTransferSmsHandler(
    private val webPaymentApiService: WebPaymentApiService,
    private val config: PaymentProviderSdkContract.Payment.Config,
    private val featureFlag: FeatureFlag,
    private val paymentRepository: PaymentRepository
) {

    suspend fun handleSbpTransfer(
        enteredSmsCode: String,
        transfer: SmsCodeCase.SbpTransfer,
        executor: SuspendDelegationExecutor<
                in SmsCodeStore.Intent,
                *,
                SmsCodeStore.State,
                SmsCodeStoreFactory.Result,
                SmsCodeStore.Label>,
    ) {
        if (featureFlag.isKmpEnabled(transfer.paymentSummary)) {
            paymentRepository.complete(
                operationId = transfer.operationId.toString(),
                smsCode = enteredSmsCode,
                amount = transfer.paymentFees?.amount?.toDouble()
            )
        } else {
            // With the flag off, the raw operationId goes in the path argument and the unconverted
            // amount into a CompleteOperationRequest.
            webPaymentApiService.completeOperation(
                transfer.operationId, CompleteOperationRequest(
                    smsCode = enteredSmsCode,
                    amount = transfer.paymentFees?.amount
                )
            )
        }

        // Runs after whichever completion call returned, so an exception from either branch skips
        // the label.
        executor.publish(
            label = SmsCodeStore.Label.OpenActions(
                paymentSummary = transfer.paymentSummary,
                transferMessage = config.recipientMessage,
                hideSbpLogo = transfer.hideSbpLogo
            )
        )
    }
}
