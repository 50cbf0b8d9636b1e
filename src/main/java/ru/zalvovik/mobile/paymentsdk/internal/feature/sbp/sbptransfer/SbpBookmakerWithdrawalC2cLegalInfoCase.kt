/*
 * Builds the content of a legal-details screen for an SBP withdrawal: a fixed, ordered list of
 * label/value rows taken from a LegalInfoResponse, plus the main button and back icon settings.
 * The screen's store calls getUiItems to render the rows and onMainButtonClick when the button is
 * pressed. The class keeps no mutable state, only injected helpers. Missing fields become empty
 * strings instead of removing rows, so every response produces the same rows in the same order.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer

import android.content.Context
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
 * Takes a Context only to read the localized fallback name for the internal bank row.
 */
internal class SbpBookmakerWithdrawalC2cLegalInfoCase(
    private val dateUtil: DateUtil,
    private val context: Context,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory,
) : LegalInfoCase {

    /**
     * Uses the class name as the logger tag, so errors from this case can be told apart from other
     * legal-info cases.
     */
    private val logger = loggerFactory.create("SbpBookmakerWithdrawalC2cLegalInfoCase")

    /**
     * The button title is an empty-string resource and its click handler only logs, so the main
     * button does nothing in this case.
     */
    override val mainButtonTitle: Int = R.string.cp_empty
    override val backIcon = R.drawable.cp_ic_close

    override suspend fun onMainButtonClick(
        executor: SuspendDelegationExecutor<LegalInfoStore.Intent, LegalInfoStore.Action, LegalInfoStore.State, LegalInfoStoreFactory.Result, LegalInfoStore.Label>,
    ) {
        // Logs at error level and leaves the executor untouched, so no intent, action or label is
        // sent to the store.
        logger.e { "onMainButtonClick: unexpected call" }
    }

    /**
     * Rows come in a fixed order. The source row is filled only when both merchant names are
     * present: "Shop" and "Shop LLC" give "Shop (Shop LLC)", and if either is null the row is
     * empty. A null internalBankName shows the default bank name from resources rather than an
     * empty string.
     */
    override fun getUiItems(
        legalInfo: LegalInfoResponse,
        paymentSummary: PaymentSummary,
    ) = listOf(
        PaymentInfoItem(
            key = R.string.cp_legal_info_operation_status,
            value = legalInfo.customerOperationStatus ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_payer_esp,
            value = legalInfo.walletId ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_legal_info_source,
            value = if (legalInfo.merchantName != null && legalInfo.merchantLegalName != null) {
                "${legalInfo.merchantName} (${legalInfo.merchantLegalName})"
            } else {
                ""
            },
        ),
        PaymentInfoItem(
            key = R.string.cp_merchant_legal_name,
            value = legalInfo.internalBankName
                ?: context.getString(R.string.cp_legal_info_default_dc_to_acquiring_external_bank_name),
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
            key = R.string.cp_legal_info_recipient_id_long,
            value = legalInfo.sbpAccountNumber ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_transfer_recipient,
            value = legalInfo.pam ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_legal_info_recipient_bank,
            value = legalInfo.externalBankName ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_legal_info_total_amount,
            value = formatAmount(legalInfo.amount),
        ),
        PaymentInfoItem(
            key = R.string.cp_legal_info_commission,
            value = formatAmount(legalInfo.customerFeesAmount),
        ),
        PaymentInfoItem(
            key = R.string.cp_legal_info_datetime,
            value = legalInfo.paymentCompletedAt?.let {
                // The formatter is called only for a non-null completion time; a null time gives
                // an empty value.
                dateUtil.formatIso8601Date(it)
            } ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_legal_info_operation_id_sbp,
            value = legalInfo.externalOperationId ?: "",
        ),
        PaymentInfoItem(
            key = R.string.cp_legal_info_operation_id,
            value = legalInfo.customerPaymentId ?: "",
        ),
    )

    /**
     * Formats a nullable sum with the currency symbol read from the options repository on each
     * call; a null sum gives an empty string, not a zero amount.
     */
    private fun formatAmount(amount: BigDecimal?): String = amount?.let {
        Amount(amount, optionsRepository.currencyChar).format()
    } ?: ""
}
