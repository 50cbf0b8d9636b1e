/*
 * Builds the info screen for a wallet C2C SBP transfer as one implementation of
 * SbpTransferInfoCase. The title, button label and rows come from the payment summary's view style
 * and from the fee data, which wins over the summary's values when present. Pressing the main
 * button requests an SMS code through one of two paths chosen by a feature flag. It then opens the
 * SMS code screen with the operation, summary, fees and the send response, so navigation waits for
 * the send to finish.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation

import java.math.BigDecimal

import androidx.annotation.StringRes
import ru.zalvovik.mobile.common.formatter.CpPhoneFormatter
import ru.zalvovik.mobile.core.message.data.SendMessageRequest
import ru.zalvovik.mobile.core.message.domain.MessageRepository
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.domain.SbpTransferInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen

/**
 * sbpTransferInfo is the single source for every displayed value and for the data handed to the
 * SMS code screen.
 */
internal class SbpWalletC2cTransferInfoCase(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val sbpTransferInfo: SbpTransferInfo.WalletC2c,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val appRouter: AppRouter,
    private val messageRepository: MessageRepository,
    private val paymentRepository: PaymentRepository,
    private val optionsRepository: OptionsRepository,
) : SbpTransferInfoCase {

    /**
     * Only the white-label withdrawal style gets the payment-details title; every other style,
     * including the wallet and bookmaker withdrawals, shows the transfer title.
     */
    @get:StringRes
    override val screenTitle: Int
        get() = when (sbpTransferInfo.paymentSummary.viewStyle) {
            ViewStyle.SBP_WHITE_LABEL_WITHDRAWAL -> R.string.cp_payment_details
            else -> R.string.cp_title_transfer
        }

    override val showConfirmationWhenBackPressed: Boolean = true

    override val appBarIcon: Int = R.drawable.cp_ic_close

    @get:StringRes
    override val mainButtonTitle: Int
        get() = when (sbpTransferInfo.paymentSummary.viewStyle) {
            // These three withdrawal styles show the confirm label; for example
            // SBP_BOOKMAKER_WITHDRAWAL_C2C gets confirm, while any style not listed here shows
            // transfer.
            ViewStyle.SBP_WHITE_LABEL_WITHDRAWAL,
            ViewStyle.SBP_WALLET_WITHDRAWAL_C2C,
            ViewStyle.SBP_BOOKMAKER_WITHDRAWAL_C2C -> R.string.cp_confirm
            else -> R.string.cp_transfer
        }

    override val hideSbpLogo: Boolean
        get() = sbpTransferInfo.hideSbpLogo

    /**
     * Seven rows are always added in this fixed order; a missing value becomes an empty string
     * instead of dropping its row.
     */
    override fun createPaymentInfoItems() = buildList {
        add(
            PaymentInfoItem(
                R.string.cp_legal_info_amount,
                formatAmount(sbpTransferInfo.paymentFees?.amount ?: sbpTransferInfo.paymentSummary.amount),
            ),
        )
        add(
            PaymentInfoItem(
                R.string.cp_legal_info_commission,
                formatAmount(sbpTransferInfo.paymentFees?.fees ?: sbpTransferInfo.paymentSummary.customerFeesAmount),
            ),
        )
        add(
            PaymentInfoItem(
                R.string.cp_recipient_phone,
                CpPhoneFormatter.format(sbpTransferInfo.userPhoneNumber),
            ),
        )
        add(PaymentInfoItem(R.string.cp_recipient_name, sbpTransferInfo.recipientName))
        add(PaymentInfoItem(R.string.cp_recipient_bank, sbpTransferInfo.recipientBankName))
        add(PaymentInfoItem(R.string.cp_transfer_message, sbpTransferInfo.message ?: ""))
        add(
            PaymentInfoItem(
                R.string.cp_legal_info_transaction_number,
                sbpTransferInfo.operationId.toString().takeIf {
                    // The operation id is shown only for the white-label withdrawal; for other
                    // styles takeIf returns null and the row's value is empty.
                    sbpTransferInfo.paymentSummary.viewStyle == ViewStyle.SBP_WHITE_LABEL_WITHDRAWAL
                } ?: "",
            ),
        )
    }

    /**
     * A null amount yields an empty string; otherwise it is formatted with the currency character
     * from the options repository.
     */
    private fun formatAmount(amount: BigDecimal?) = amount?.run {
        Amount(this, optionsRepository.currencyChar).format()
    } ?: ""

    /**
     * The flag check reads the payment summary first, so this call may suspend before any message
     * is sent; both branches produce a SendMessageResponse.
     */
    override suspend fun onMainButtonClick() {
        val sendMessageResponseData: SendMessageResponse =
            if (featureFlag.isKmpEnabled(paymentRepository.getSummary())) {
                // The KMP path sends an all-null request and converts the result with fromKmp,
                // while the other path sends by paymentId.
                SendMessageResponse.fromKmp(messageRepository.sendMessage(SendMessageRequest(null, null, null)))
            } else {
                smsCodeServiceApi.sendMessage(
                    paymentId,
                    SendPaymentMessageRequest(null),
                ).responseData
            }
        // If either send throws, navigation never happens; the customer phone goes both into the
        // SbpTransfer case and into the params.
        appRouter.navigateTo(
            SmsCodeScreen(
                SmsCodeParams(
                    SmsCodeCase.SbpTransfer(
                        sbpTransferInfo.operationId,
                        sbpTransferInfo.paymentSummary,
                        sbpTransferInfo.paymentFees,
                        sbpTransferInfo.hideSbpLogo,
                        sbpTransferInfo.paymentSummary.customerPhone,
                    ),
                    sbpTransferInfo.paymentSummary.customerPhone,
                    sendMessageResponseData,
                ),
            ),
        )
    }
}
