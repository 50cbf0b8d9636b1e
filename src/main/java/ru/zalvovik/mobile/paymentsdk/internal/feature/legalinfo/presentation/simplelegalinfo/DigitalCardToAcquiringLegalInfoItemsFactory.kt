/*
 * Builds the fixed list of label and value rows shown as legal information for a
 * digital-card-to-acquiring payment. The values come from a LegalInfoResponse plus the status,
 * currency symbol, date formatter and Context that the caller passes in. Every row is always
 * present, so a missing optional field shows as an empty string instead of dropping its row.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.simplelegalinfo

import android.content.Context
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.util.DateUtil
import ru.zalvovik.mobile.paymentsdk.internal.core.util.formatAmount
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.LegalInfoResponse

internal object DigitalCardToAcquiringLegalInfoItemsFactory {

    /**
     * Holds no state: each call builds a new list of eleven rows in display order. Context is used
     * only to fill the wallet template and to supply the default bank name.
     */
    fun getUiItems(
        legalInfoResponse: LegalInfoResponse,
        currencyChar: String,
        paymentStatus: String?,
        dateUtil: DateUtil,
        context: Context
    ): List<PaymentInfoItem> {
        // Most rows map a nullable field through orEmpty. Only the wallet and bank-name rows treat
        // a blank string like null: a blank wallet id gives an empty value, and a blank bank name
        // falls back to the default resource.
        return listOf(
            PaymentInfoItem(
                R.string.cp_legal_info_operation_status,
                paymentStatus.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_date_and_time,
                legalInfoResponse.paymentCompletedAt?.let {
                    // The formatter runs only when paymentCompletedAt is non-null, so a missing
                    // timestamp becomes an empty value without reaching DateUtil.
                    dateUtil.formatIso8601Date(it)
                }.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_total_amount,
                legalInfoResponse.amount.formatAmount(currencyChar)
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_commission,
                legalInfoResponse.customerFeesAmount.formatAmount(currencyChar)
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_wallet_id,
                legalInfoResponse.walletId?.takeIf { it.isNotBlank() }?.let { walletId ->
                    context.getString(R.string.cp_legal_info_wallet_id_lot_template, walletId)
                }.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_payer_full_name,
                legalInfoResponse.customerName.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_merchant_legal_name,
                legalInfoResponse.externalBankName?.takeIf { it.isNotBlank() }
                    ?: context.getString(R.string.cp_legal_info_default_dc_to_acquiring_external_bank_name)
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_payer_id,
                legalInfoResponse.customerPhone.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_receiver,
                legalInfoResponse.merchantLegalName.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_payment_purpose,
                legalInfoResponse.customerOperationType.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_operation_id,
                legalInfoResponse.customerPaymentId.orEmpty()
            )
        )
    }

}
