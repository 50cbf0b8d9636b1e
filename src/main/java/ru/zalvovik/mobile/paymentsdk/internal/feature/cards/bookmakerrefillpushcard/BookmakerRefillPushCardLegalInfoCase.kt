/*
 * Builds the legal-information rows shown for a bookmaker refill push-card payment from a
 * LegalInfoResponse. getUiItems turns response fields into PaymentInfoItems keyed by string
 * resources and returns them in a fixed display order. Missing text fields become empty strings,
 * and amounts are formatted with the currency symbol from OptionsRepository. The paymentSummary
 * argument is not read. The main button has an empty title, and clicking it does nothing.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.bookmakerrefillpushcard

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.util.DateUtil
import ru.zalvovik.mobile.paymentsdk.internal.core.util.formatAmount
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.LegalInfoResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class BookmakerRefillPushCardLegalInfoCase(
    private val dateUtil: DateUtil,
    private val optionsRepository: OptionsRepository,
) : LegalInfoCase {

    override val backIcon: Int
        get() = R.drawable.cp_ic_arrow_left_back

    override fun getUiItems(
        legalInfo: LegalInfoResponse,
        paymentSummary: PaymentSummary
    ): List<PaymentInfoItem> {
        // The receiver is shown only when both names exist: merchantName "Shop" with legal name
        // "Shop LLC" gives "Shop (Shop LLC)". If either name is null, the value is empty rather
        // than partial.
        val receiver = PaymentInfoItem(
            key = R.string.cp_receiver,
            value = if (legalInfo.merchantName != null && legalInfo.merchantLegalName != null) {
                legalInfo.merchantName + " (" + legalInfo.merchantLegalName + ")"
            } else ""
        )
        val merchantId = PaymentInfoItem(
            key = R.string.cp_esp_id,
            value = if (legalInfo.walletId != null && legalInfo.customerName != null) {
                legalInfo.walletId + " " + legalInfo.customerName
            } else ""
        )
        val type = PaymentInfoItem(
            key = R.string.cp_legal_info_payment_channel,
            value = legalInfo.customerPocketName ?: ""
        )
        val purpose = PaymentInfoItem(
            key = R.string.cp_purpose,
            value = legalInfo.customerOperationType ?: ""
        )
        val paymentId = PaymentInfoItem(
            key = R.string.cp_legal_info_operation_id,
            value = legalInfo.customerPaymentId ?: ""
        )
        val datetime = PaymentInfoItem(
            key = R.string.cp_legal_info_datetime,
            value = legalInfo.paymentCompletedAt?.let { dateUtil.formatIso8601Date(it) } ?: "",
        )
        val totalAmount = PaymentInfoItem(
            key = R.string.cp_legal_info_total_amount,
            value = legalInfo.amount.formatAmount(optionsRepository.currencyChar)
        )
        val orderCommission = PaymentInfoItem(
            key = R.string.cp_legal_info_commission,
            value = legalInfo.customerFeesAmount.formatAmount(optionsRepository.currencyChar)
        )
        // This list order is the order the rows appear. All eight items are always returned, even
        // when their values are empty.
        return listOf(
            receiver,
            merchantId,
            type,
            purpose,
            paymentId,
            datetime,
            totalAmount,
            orderCommission
        )
    }

    override val mainButtonTitle: Int
        get() = R.string.cp_empty

    /**
     * The empty body means a main-button click sends no intent or action to the legal info store.
     */
    override suspend fun onMainButtonClick(executor: SuspendDelegationExecutor<in LegalInfoStore.Intent, in LegalInfoStore.Action, LegalInfoStore.State, LegalInfoStoreFactory.Result, LegalInfoStore.Label>) {}
}
