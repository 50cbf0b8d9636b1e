/*
 * Confirms a bookmaker withdrawal over SBP by sending the entered SMS code through
 * PaymentRepository.startPocket and, only once that call returns, publishing an OpenActions label
 * to the SMS code store. The SbpBookmakerWithdrawalC2c case supplies the channel, bank id, pocket
 * code and recipient message, and nothing is kept between calls.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase

internal class SbpBookmakerWithdrawalC2cSmsHandler(
    private val paymentRepository: PaymentRepository,
) {

    suspend fun handleSbpBookmakerWithdrawalC2c(
        enteredSmsCode: String,
        smsCodeCase: SmsCodeCase.SbpBookmakerWithdrawalC2c,
        executor: SuspendDelegationExecutor<
                in SmsCodeStore.Intent,
                *,
                SmsCodeStore.State,
                SmsCodeStoreFactory.Result,
                SmsCodeStore.Label>,
    ) {
        val channel = smsCodeCase.paymentSummary.channel
        val bankId = smsCodeCase.selectedBankId
        val pocketCode = smsCodeCase.pocketCode
        // The recipient message is trimmed, and a blank result becomes null, so "  " is sent as no
        // value while "abc " is sent as "abc"; this value goes out as senderMessage.
        val sbpPhone = smsCodeCase.recipientMessage.trim()
        val phone = sbpPhone.takeIf { it.isNotBlank() }

        paymentRepository.startPocket(
            channel = channel,
            smsCode = enteredSmsCode,
            null,
            recipientBankId = bankId,
            pocketCode = pocketCode,
            senderMessage = phone,
        )
        // Reached only if startPocket did not throw, and the label carries the untrimmed
        // recipientMessage, not the trimmed value sent above.
        executor.publish(
            label = SmsCodeStore.Label.OpenActions(
                paymentSummary = smsCodeCase.paymentSummary,
                transferMessage = smsCodeCase.recipientMessage,
            )
        )
    }
}
