/*
 * Supplies a LegalInfoCase that turns a LegalInfoResponse into an ordered list of label/value rows
 * for the legal-info screen. The wallet id is formatted with a string template, the completion
 * time goes through DateUtil, and both amounts get the currency symbol from OptionsRepository. The
 * main button title points at an empty string resource, and its click handler returns without
 * touching the executor, so the store gets nothing from this case.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.bookmakerrefillpush

import android.content.Context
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

/**
 * The context is used only to resolve string resources for the wallet id template and the payment
 * channel label.
 */
internal class BookmakerRefillPushWalletLegalInfoCase(
    private val context: Context,
    private val dateUtil: DateUtil,
    private val optionsRepository: OptionsRepository
) : LegalInfoCase {

    override val backIcon: Int
        get() = R.drawable.cp_ic_arrow_left_back

    override val mainButtonTitle: Int
        get() = R.string.cp_empty

    /**
     * Returns ten rows in a fixed order and never reads paymentSummary. Each nullable field falls
     * back to an empty string through orEmpty, so its row is still emitted with a blank value
     * rather than dropped.
     */
    override fun getUiItems(legalInfo: LegalInfoResponse, paymentSummary: PaymentSummary): List<PaymentInfoItem> {
        // The last row puts the card wallet id and the localized wallet label on two lines joined
        // by a newline; with a null card wallet id the whole value is empty.
        return listOf(
            PaymentInfoItem(
                R.string.cp_legal_info_wallet_id,
                legalInfo.walletId?.let { context.getString(R.string.cp_legal_info_wallet_id_zalvovik_template, it) }.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_payer_full_name,
                legalInfo.customerName.orEmpty()
            ),
            PaymentInfoItem(R.string.cp_merchant_legal_name, legalInfo.internalBankName.orEmpty()),
            PaymentInfoItem(
                R.string.cp_receiver,
                when {
                    // Both names must be present: merchantName "Shop" with merchantLegalName "Shop
                    // LLC" gives "Shop (Shop LLC)", but a null in either yields "".
                    legalInfo.merchantName != null && legalInfo.merchantLegalName != null -> "${legalInfo.merchantName} (${legalInfo.merchantLegalName})"
                    else -> ""
                }
            ),
            PaymentInfoItem(R.string.cp_purpose, legalInfo.customerOperationType.orEmpty()),
            PaymentInfoItem(R.string.cp_legal_info_operation_id, legalInfo.customerPaymentId.orEmpty()),
            PaymentInfoItem(
                R.string.cp_legal_info_datetime,
                legalInfo.paymentCompletedAt?.let(dateUtil::formatIso8601Date).orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_total_amount,
                legalInfo.amount.formatAmount(optionsRepository.currencyChar)
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_commission,
                legalInfo.customerFeesAmount.formatAmount(optionsRepository.currencyChar)
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_payment_channel,
                legalInfo.cardWalletId
                    ?.let { "$it\n${context.getString(R.string.cp_zalvovik_wallet)}" }
                    .orEmpty()
            )
        )
    }

    /**
     * No-op: the executor is ignored and no intent, action or label is dispatched.
     */
    override suspend fun onMainButtonClick(
        executor: SuspendDelegationExecutor<in LegalInfoStore.Intent, in LegalInfoStore.Action, LegalInfoStore.State, LegalInfoStoreFactory.Result, LegalInfoStore.Label>
    ) = Unit
}
