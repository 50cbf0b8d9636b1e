/*
 * Builds the confirmation step for an SBP C2C withdrawal from a bookmaker pocket. It turns the
 * transfer info into display rows and runs the confirm action. All state arrives through the
 * constructor and is held in read-only properties. On confirm, the selected pocket decides whether
 * an OTP is needed. Without one, the code starts the pocket payment and then opens
 * PaymentActionsScreen. With one, it requests an SMS for paymentId and opens SmsCodeScreen with
 * the transfer details and the send response.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation

import java.math.BigDecimal

import ru.zalvovik.mobile.common.formatter.CpPhoneFormatter
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.domain.SbpTransferInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen

/**
 * paymentId is used only on the OTP path, as the id passed to sendMessage.
 */
internal class SbpBookmakerWithdrawalC2cTransferInfoCase(
    private val paymentId: String,
    private val sbpTransferInfo: SbpTransferInfo.BookmakerC2c,
    private val paymentRepository: PaymentRepository,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val appRouter: AppRouter,
    private val optionsRepository: OptionsRepository
) : SbpTransferInfoCase {

    override val screenTitle: Int = R.string.cp_title_transfer

    override val appBarIcon: Int = R.drawable.cp_ic_close

    override val mainButtonTitle: Int = R.string.cp_confirm

    override val showConfirmationWhenBackPressed: Boolean = true

    /**
     * A null amount yields an empty string through orEmpty. Otherwise the currency char is read
     * from optionsRepository on every call, so it is not cached here.
     */
    private fun formatAmount(amount: BigDecimal?): String =
        amount?.let { bigDecimal ->
            Amount(bigDecimal, optionsRepository.currencyChar).format()
        }.orEmpty()

    /**
     * The rows come in a fixed order: phone, recipient name, bank, message, amount with fees,
     * commission, credited amount. Only the message row sets showEmptyValue = false. A null amount
     * still produces a row, with an empty value and the default flag.
     */
    override fun createPaymentInfoItems(): List<PaymentInfoItem> =
        listOf(
            PaymentInfoItem(
                key = R.string.cp_recipient_phone,
                value = CpPhoneFormatter.format(sbpTransferInfo.recipientPhoneNumber)
            ),
            PaymentInfoItem(
                key = R.string.cp_transfer_recipient,
                value = sbpTransferInfo.recipientName
            ),
            PaymentInfoItem(
                key = R.string.cp_recipient_bank,
                value = sbpTransferInfo.recipientBankName
            ),
            PaymentInfoItem(
                key = R.string.cp_transfer_message,
                value = sbpTransferInfo.message,
                showEmptyValue = false
            ),
            PaymentInfoItem(
                key = R.string.cp_legal_info_amount,
                value = formatAmount(sbpTransferInfo.paymentSummary.amountWithFees)
            ),
            PaymentInfoItem(
                key = R.string.cp_legal_info_commission,
                value = formatAmount(sbpTransferInfo.paymentSummary.customerFeesAmount)
            ),
            PaymentInfoItem(
                key = R.string.cp_amount_to_be_credited,
                value = formatAmount(sbpTransferInfo.paymentSummary.amount)
            )
        )

    /**
     * canSkipOtpForWithdrawal is given the payment summary, so the OTP decision can depend on it.
     * Exceptions from either path are not caught here and reach the caller.
     */
    override suspend fun onMainButtonClick() {
        if (sbpTransferInfo.selectedPocket.canSkipOtpForWithdrawal(sbpTransferInfo.paymentSummary)) {
            withdrawWithoutOtp()
        } else {
            withdrawWithOtp()
        }
    }

    private suspend fun withdrawWithoutOtp() {
        // Navigation happens only after startPocket returns. If it throws, the user stays on this
        // screen.
        paymentRepository.startPocket(
            channel = sbpTransferInfo.paymentSummary.channel,
            pocketCode = sbpTransferInfo.selectedPocket.pocketCode,
            recipientBankId = sbpTransferInfo.selectedBankId,
            senderMessage = sbpTransferInfo.message.trim()
        )

        appRouter.navigateTo(PaymentActionsScreen(sbpTransferInfo.paymentSummary))
    }

    private suspend fun withdrawWithOtp() {
        // SendPaymentMessageRequest gets null. The with block makes responseData the receiver, so
        // the later `this` in SmsCodeParams is that response.
        with(smsCodeServiceApi.sendMessage(paymentId, SendPaymentMessageRequest(null)).responseData) {
            // customerPhone from the summary fills both the SMS destination and the displayed
            // phone.
            val params = SmsCodeParams(
                case = SmsCodeCase.SbpBookmakerWithdrawalC2c(
                    selectedBankId = sbpTransferInfo.selectedBankId,
                    pocketCode = sbpTransferInfo.selectedPocket.pocketCode,
                    recipientMessage = sbpTransferInfo.message,
                    destination = sbpTransferInfo.paymentSummary.customerPhone,
                    paymentSummary = sbpTransferInfo.paymentSummary
                ),
                phone = sbpTransferInfo.paymentSummary.customerPhone,
                sendMessageResponse = this
            )

            // The SMS screen receives the full paymentSummary, so it has what it needs to carry on
            // with the withdrawal.
            appRouter.navigateTo(SmsCodeScreen(params))
        }
    }
}
