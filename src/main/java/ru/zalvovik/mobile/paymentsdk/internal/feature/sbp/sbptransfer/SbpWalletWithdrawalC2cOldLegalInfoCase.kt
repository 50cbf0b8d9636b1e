/*
 * Builds the read-only rows of the legal info screen for an SBP wallet withdrawal C2C transfer. It
 * combines a LegalInfoResponse with the transfer message given at construction and the currency
 * symbol from OptionsRepository. getUiItems turns each field into a label resource plus a display
 * string, and the main button has no action: its click only logs an error.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer

import java.math.BigDecimal

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.core.util.DateUtil
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.LegalInfoResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import com.dravotra.mvi.SuspendDelegationExecutor

internal class SbpWalletWithdrawalC2cOldLegalInfoCase(
    private val transferMessage: String?,
    private val dateUtil: DateUtil,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory,
) : LegalInfoCase {
    /**
     * The title points at R.string.cp_empty and onMainButtonClick does nothing beyond logging, so
     * this case offers no main-button behaviour.
     */
    override val mainButtonTitle: Int = R.string.cp_empty
    override val backIcon: Int = R.drawable.cp_ic_close

    private val logger = loggerFactory.create("SbpC2cLegalInfoCase")

    /**
     * A null amount becomes "". Otherwise the amount is wrapped in Amount with
     * optionsRepository.currencyChar, which is read anew on every call, and then formatted.
     */
    private fun BigDecimal?.formatAmount() =
        this?.let { Amount(this, optionsRepository.currencyChar).format() } ?: ""

    /**
     * The list order is the display order. Every row is always emitted, and a missing value shows
     * as "" rather than dropping the row. The date is formatted with formatIso8601Date only when
     * paymentCompletedAt is non-null.
     */
    override fun getUiItems(legalInfo: LegalInfoResponse, paymentSummary: PaymentSummary): List<PaymentInfoItem> {
        return listOf(
            PaymentInfoItem(R.string.cp_legal_info_datetime, legalInfo.paymentCompletedAt?.let { dateUtil.formatIso8601Date(it) } ?: ""),
            PaymentInfoItem(R.string.cp_legal_info_amount, legalInfo.amount.formatAmount()),
            PaymentInfoItem(R.string.cp_legal_info_commission, legalInfo.customerFeesAmount.formatAmount()),
            PaymentInfoItem(R.string.cp_operation_type, legalInfo.customerOperationType ?: ""),
            PaymentInfoItem(R.string.cp_legal_info_payment_channel, legalInfo.customerPocketName ?: ""),
            PaymentInfoItem(R.string.cp_payer_id, legalInfo.customerPhone ?: ""),
            PaymentInfoItem(R.string.cp_merchant_legal_name, legalInfo.merchantName ?: ""),
            PaymentInfoItem(R.string.cp_transfer_recipient, legalInfo.pam ?: ""),
            PaymentInfoItem(R.string.cp_legal_info_recipient_bank, legalInfo.externalBankName ?: ""),
            PaymentInfoItem(R.string.cp_transfer_message, transferMessage ?: ""),
            PaymentInfoItem(R.string.cp_legal_info_transaction_number, legalInfo.customerPaymentId ?: ""),
        )
    }

    override suspend fun onMainButtonClick(
        executor: SuspendDelegationExecutor<LegalInfoStore.Intent, LegalInfoStore.Action, LegalInfoStore.State, LegalInfoStoreFactory.Result, LegalInfoStore.Label>
    ) {
        // The error is logged under the "SbpC2cLegalInfoCase" tag, and no store state, intent or
        // label is touched.
        logger.e { "onMainButtonClick: unexpected call" }
    }
}
