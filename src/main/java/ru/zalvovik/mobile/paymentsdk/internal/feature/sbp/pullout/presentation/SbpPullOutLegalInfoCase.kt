/*
 * Supplies the SBP pull-out version of the legal-info screen: a close icon, a main button with an
 * empty title, and the rows of receipt details. getUiItems maps fields of the legal-info response,
 * plus the transfer message given at construction, into label/value rows in a fixed order and
 * turns each missing value into an empty string. Amounts go through formatAmount, which reads the
 * currency symbol from the options repository on every call. The main-button handler only logs an
 * error.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.presentation

import com.dravotra.mvi.SuspendDelegationExecutor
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

/**
 * transferMessage is supplied by the caller rather than by the response and may be null; it fills
 * only the transfer message row.
 */
internal class SbpPullOutLegalInfoCase(
    private val transferMessage: String?,
    private val dateUtil: DateUtil,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory,
) : LegalInfoCase {

    private val logger = loggerFactory.create("SbpPullOutLegalInfoCase")

    override val backIcon: Int = R.drawable.cp_ic_close
    override val mainButtonTitle: Int = R.string.cp_empty

    /**
     * A null amount gives an empty string rather than a zero; a non-null value is formatted by
     * Amount.format with the repository's current currency symbol.
     */
    private fun formatAmount(amount: BigDecimal?): String =
        amount?.let {
            Amount(it, optionsRepository.currencyChar).format()
        } ?: ""

    /**
     * The list order is the display order. Each row keeps its label even when its value is blank,
     * so the list always has twelve entries.
     */
    override fun getUiItems(legalInfo: LegalInfoResponse, paymentSummary: PaymentSummary): List<PaymentInfoItem> =
        listOf(
            PaymentInfoItem(
                R.string.cp_legal_info_datetime,
                legalInfo.paymentCompletedAt?.let { dateUtil.formatIso8601Date(it) } ?: ""
            ),
            PaymentInfoItem(R.string.cp_legal_info_amount, formatAmount(legalInfo.amount)),
            PaymentInfoItem(R.string.cp_legal_info_commission, formatAmount(legalInfo.customerFeesAmount)),
            PaymentInfoItem(R.string.cp_operation_type, legalInfo.customerOperationType ?: ""),
            PaymentInfoItem(R.string.cp_legal_info_payment_channel, legalInfo.customerPocketName ?: ""),
            PaymentInfoItem(R.string.cp_payer_id, legalInfo.customerPhone ?: ""),
            PaymentInfoItem(R.string.cp_receiver, legalInfo.sbpAccountNumber ?: ""),
            PaymentInfoItem(R.string.cp_merchant_legal_name, legalInfo.merchantName ?: ""),
            PaymentInfoItem(R.string.cp_transfer_recipient, legalInfo.pam ?: ""),
            PaymentInfoItem(R.string.cp_legal_info_recipient_bank, legalInfo.externalBankName ?: ""),
            PaymentInfoItem(R.string.cp_transfer_message, transferMessage ?: ""),
            PaymentInfoItem(R.string.cp_legal_info_operation_id, legalInfo.externalOperationId ?: "")
        )

    override suspend fun onMainButtonClick(
        executor: SuspendDelegationExecutor<LegalInfoStore.Intent, LegalInfoStore.Action,
                LegalInfoStore.State, LegalInfoStoreFactory.Result, LegalInfoStore.Label>,
    ) {
        // Only logs an error; nothing is dispatched through the executor and no store state
        // changes.
        logger.e { "onMainButtonClick: unexpected call" }
    }
}
