/*
 * Builds the legal-information rows shown for an SBP pull-in payment, as one implementation of
 * LegalInfoCase. getUiItems maps fields of a LegalInfoResponse, plus the transfer message passed
 * in at construction, to a fixed list of eleven label/value PaymentInfoItems. Nullable fields
 * become empty strings, the completion time is formatted through DateUtil, and money values go
 * through formatAmount with the currency char from OptionsRepository. The main button title and
 * back icon are fixed resources, and a main-button click only writes an error log.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullin.presentation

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
 * [LegalInfoCase] for an SBP pull-in payment.
 */
internal class SbpPullInLegalInfoCase(
    private val transferMessage: String?,
    private val dateUtil: DateUtil,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory
) : LegalInfoCase {

    /**
     * Logger tagged with the class name; onMainButtonClick is the only method here that writes to
     * it.
     */
    private val logger = loggerFactory.create("SbpPullInLegalInfoCase")

    /**
     * Title resource for the main button; a click on that button is only logged in
     * onMainButtonClick, with no intent dispatched.
     */
    override val mainButtonTitle = R.string.cp_empty

    override val backIcon = R.drawable.cp_ic_close

    private fun formatAmount(amount: BigDecimal?): String {
        // A missing amount yields an empty string, so its row is still listed with a blank value
        // instead of being dropped.
        if (amount == null) return ""
        // Wraps the value with the currency char read from OptionsRepository at each call, then
        // renders it through the format extension on Amount.
        return Amount(amount, optionsRepository.currencyChar).format()
    }

    override fun getUiItems(
        legalInfo: LegalInfoResponse,
        paymentSummary: PaymentSummary
    ): List<PaymentInfoItem> {
        // The list order is the display order. Each row pairs a string resource label with a
        // value, and an absent value shows as an empty string rather than removing the row. Only
        // the transfer message comes from the constructor rather than from the response, and
        // paymentSummary does not affect any row.
        return listOf(
            PaymentInfoItem(
                R.string.cp_legal_info_datetime,
                legalInfo.paymentCompletedAt
                    ?.let { dateUtil.formatIso8601Date(it) }
                    .orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_amount,
                formatAmount(legalInfo.amount)
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_commission,
                formatAmount(legalInfo.customerFeesAmount)
            ),
            PaymentInfoItem(
                R.string.cp_operation_type,
                legalInfo.customerOperationType.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_payment_channel,
                legalInfo.customerPocketName.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_payer_id,
                legalInfo.customerPhone.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_recipient_bank,
                legalInfo.merchantName.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_transfer_recipient,
                legalInfo.pam.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_merchant_legal_name,
                legalInfo.externalBankName.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_transfer_message,
                transferMessage.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_operation_id,
                legalInfo.externalOperationId.orEmpty()
            )
        )
    }

    override suspend fun onMainButtonClick(
        executor: SuspendDelegationExecutor<
            LegalInfoStore.Intent,
            LegalInfoStore.Action,
            LegalInfoStore.State,
            LegalInfoStoreFactory.Result,
            LegalInfoStore.Label>
    ) {
        // The executor is not touched here: the click is treated as unexpected and only logged at
        // error level, so no state, action or label is produced.
        logger.e { "onMainButtonClick: unexpected call" }
    }
}
