/*
 * Starts a pocket withdrawal for a wallet purchase once the SMS code is entered. A feature flag,
 * checked against the payment summary, picks one of two backends. The flagged path sends a core
 * pocket request through the pockets repository. The other path builds the web-payment request
 * with the current session id and posts it under paymentId. No exception is caught here, so the
 * actions label is published only after whichever call was chosen returns normally.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.core.pocket.domain.PocketsRepository
import ru.zalvovik.mobile.core.pocket.domain.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

internal class WalletPurchaseWithdrawalSmsHandler(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val dradadexWrapper: DradadexWrapper,
    private val webPaymentApiService: WebPaymentApiService,
    private val pocketsRepository: PocketsRepository
) {

    suspend fun handleWalletPurchaseWithdrawal(
        enteredSmsCode: String,
        withdrawal: SmsCodeCase.WalletPurchaseWithdrawal,
        executor: SuspendDelegationExecutor<SmsCodeStore.Intent, *, SmsCodeStore.State, SmsCodeStoreFactory.Result, SmsCodeStore.Label>,
    ) {
        // The flag is evaluated per payment summary, so different payments can take different
        // branches.
        if (featureFlag.isKmpEnabled(withdrawal.paymentSummary)) {
            val request = StartPocketRequest(
                channel = withdrawal.paymentSummary.channel,
                smsCode = enteredSmsCode,
                pocketCode = withdrawal.pocketCode,
                pocketName = withdrawal.pocketName,
            )
            // This request carries neither paymentId nor a session id, unlike the web-payment
            // branch.
            pocketsRepository.startPocket(request)
        } else {
            // The session id may be null; it is passed on as dradadexTid without a check.
            val sessionId: String? = dradadexWrapper.getSessionId()
            // Fully qualified because the imported StartPocketRequest is the core pocket type with
            // the same simple name. This variant also carries the session id and a null
            // rememberPocket.
            val request = ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest(
                channel = withdrawal.paymentSummary.channel,
                smsCode = enteredSmsCode,
                rememberPocket = null,
                dradadexTid = sessionId,
                pocketCode = withdrawal.pocketCode,
                pocketName = withdrawal.pocketName
            )
            webPaymentApiService.startPocketPayment(paymentId, request)
        }
        // Shared by both branches, so the next screen is the same whichever backend handled the
        // withdrawal.
        executor.publish(
            SmsCodeStore.Label.OpenActions(
                paymentSummary = withdrawal.paymentSummary
            )
        )
    }
}
