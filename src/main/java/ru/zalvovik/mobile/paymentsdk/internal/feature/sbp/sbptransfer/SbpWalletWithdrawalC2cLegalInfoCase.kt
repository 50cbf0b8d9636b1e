/*
 * Builds the content of a legal-details screen for an SBP withdrawal to a wallet: an ordered list
 * of label/value rows taken from a LegalInfoResponse, plus the main button and back icon settings.
 * The screen's store calls getUiItems to render the rows and onMainButtonClick when the button is
 * pressed. The class keeps no state beyond its injected helpers. Null fields become empty strings,
 * so the list always has the same rows in the same order.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer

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
 * Has no Context, so every fallback value here is a plain empty string rather than a resource.
 */
internal class SbpWalletWithdrawalC2cLegalInfoCase(
    private val dateUtil: DateUtil,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory,
) : LegalInfoCase {

    /**
     * Uses the class name as the logger tag, which keeps this case's errors distinct in the logs.
     */
    private val logger = loggerFactory.create("SbpWalletWithdrawalC2cLegalInfoCase")

    /**
     * With an empty-string title and a handler that only logs, the main button has no action in
     * this case.
     */
    override val mainButtonTitle: Int = R.string.cp_empty
    override val backIcon = R.drawable.cp_ic_close

    override suspend fun onMainButtonClick(
        executor: SuspendDelegationExecutor<LegalInfoStore.Intent, LegalInfoStore.Action, LegalInfoStore.State, LegalInfoStoreFactory.Result, LegalInfoStore.Label>,
    ) {
        // Logs at error level and sends nothing through the executor, so the store state stays
        // unchanged.
        logger.e { "onMainButtonClick: unexpected call" }
    }

    /**
     * Rows start with the amount and the commission and end with the payer's wallet id and full
     * name. Every nullable text field, internalBankName included, falls back to an empty string.
     */
    override fun getUiItems(
        legalInfo: LegalInfoResponse,
        paymentSummary: PaymentSummary,
    ) = listOf(
        PaymentInfoItem(
            key = R.string.cp_legal_info_amount,
            value = formatAmount(legalInfo.amount),
        ),
        PaymentInfoItem(
            key = R.string.cp_legal_info_commission,
            value = formatAmount(legalInfo.customerFeesAmount),
        ),
        PaymentInfoItem(
            key = R.string.cp_transfer_recipient,
            value = legalInfo.pam ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_legal_info_recipient_bank_name,
            value = legalInfo.externalBankName ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_transfer_recipient,
            value = legalInfo.sbpAccountNumber ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_merchant_legal_name,
            value = legalInfo.internalBankName ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_purpose,
            value = legalInfo.customerOperationType ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_transfer_message,
            value = legalInfo.senderMessage ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_legal_info_datetime,
            value = legalInfo.paymentCompletedAt?.let {
                // The formatter is reached only for a non-null completion time; a null time leaves
                // the row value empty.
                dateUtil.formatIso8601Date(it)
            } ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_payer_esp,
            value = legalInfo.walletId ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_payer_full_name,
            value = legalInfo.customerName ?: "",
        ),
    )

    /**
     * Adds the currency symbol from the options repository, read on each call; a null sum becomes
     * an empty string instead of a formatted zero.
     */
    private fun formatAmount(amount: BigDecimal?): String = amount?.let {
        Amount(amount, optionsRepository.currencyChar).format()
    } ?: ""
}
