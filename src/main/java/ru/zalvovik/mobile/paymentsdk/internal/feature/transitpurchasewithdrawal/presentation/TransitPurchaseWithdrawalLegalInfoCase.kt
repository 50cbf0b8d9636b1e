/*
 * Supplies what the shared legal-info screen needs from a LegalInfoCase for a transit purchase
 * withdrawal. The main button title is the cp_empty string resource and the back icon is a close
 * icon. A main button click has no effect here. A LegalInfoResponse is turned into the label and
 * value rows shown on the screen, with the completion date formatted by DateUtil and amounts
 * formatted through Amount using the currency character from OptionsRepository.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.transitpurchasewithdrawal.presentation

import com.dravotra.mvi.SuspendDelegationExecutor

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.core.util.DateUtil
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.LegalInfoResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

/**
 * dateUtil is used only for the completion time row, and optionsRepository only supplies the
 * currency character for the total amount and commission rows.
 */
internal class TransitPurchaseWithdrawalLegalInfoCase(
    private val dateUtil: DateUtil,
    private val optionsRepository: OptionsRepository
) : LegalInfoCase {

    override val mainButtonTitle: Int
        get() = R.string.cp_empty

    override val backIcon: Int
        get() = R.drawable.cp_ic_close

    override suspend fun onMainButtonClick(
        executor: SuspendDelegationExecutor<LegalInfoStore.Intent, LegalInfoStore.Action, LegalInfoStore.State, LegalInfoStoreFactory.Result, LegalInfoStore.Label>
    ) {
        // do nothing
    }

    /**
     * Always returns exactly eleven rows in a fixed order, whatever the input. A null field gives
     * an empty value rather than dropping its row, so the list length never changes. For example,
     * a null customerFeesAmount yields an empty commission value, while a present amount becomes
     * Amount(amount, currencyChar).format(). paymentSummary is accepted but not read here.
     */
    override fun getUiItems(
        legalInfo: LegalInfoResponse,
        paymentSummary: PaymentSummary
    ): List<PaymentInfoItem> =
        listOf(
            PaymentInfoItem(
                R.string.cp_payer_esp,
                legalInfo.walletId.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_payer_full_name,
                legalInfo.customerName.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_merchant_legal_name,
                legalInfo.externalBankName.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_payer_id,
                legalInfo.customerPhone.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_receiver,
                legalInfo.merchantLegalName.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_purpose,
                legalInfo.customerOperationType.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_operation_id,
                legalInfo.customerPaymentId.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_datetime,
                legalInfo.paymentCompletedAt?.let { dateUtil.formatIso8601Date(it) }.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_total_amount,
                legalInfo.amount?.let { Amount(it, optionsRepository.currencyChar).format() }.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_commission,
                legalInfo.customerFeesAmount?.let { Amount(it, optionsRepository.currencyChar).format() }.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_operation_status,
                legalInfo.customerOperationStatus.orEmpty()
            )
        )
}
