/*
 * Turns a LegalInfoResponse into the label and value rows for a refill or withdraw receipt.
 * PaymentSummary decides only which labels are used and never supplies a value. The payment method
 * picks the labels of three rows, and for a withdraw the merchant type also picks the legal-entity
 * label. All thirteen rows are always returned, any absent field shows as an empty string, and
 * both amounts are formatted with the caller's currency symbol.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.simplelegalinfo

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.util.DateUtil
import ru.zalvovik.mobile.paymentsdk.internal.core.util.formatAmount
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.LegalInfoResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.MerchantType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal object SimpleLegalItemsFactory {

    /**
     * Each when below covers REFILL and WITHDRAW with no else branch. Because they are used as
     * expressions, they must stay exhaustive, so adding a PaymentMethodResponse case means each of
     * the three blocks must handle it.
     */
    fun getUiItems(
        legalInfoResponse: LegalInfoResponse,
        paymentSummary: PaymentSummary,
        currencyChar: String,
        dateUtil: DateUtil
    ): List<PaymentInfoItem> {
        return listOf(
            PaymentInfoItem(
                R.string.cp_legal_info_payment_time,
                legalInfoResponse.paymentCompletedAt?.let {
                    // A null completion time gives an empty value and skips the formatter.
                    dateUtil.formatIso8601Date(it)
                }.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_amount,
                legalInfoResponse.amount.formatAmount(currencyChar)
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_commission,
                legalInfoResponse.customerFeesAmount.formatAmount(currencyChar)
            ),
            PaymentInfoItem(
                R.string.cp_operation_type,
                legalInfoResponse.customerOperationType.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_payment_method,
                legalInfoResponse.customerPocketName.orEmpty()
            ),
            PaymentInfoItem(
                when (paymentSummary.method) {
                    // REFILL ignores merchantType completely, so the legal name is always labelled
                    // as the recipient's entity.
                    PaymentMethodResponse.REFILL -> R.string.cp_legal_info_recipient_entity
                    PaymentMethodResponse.WITHDRAW -> {
                        // Example: a WITHDRAW with merchantType LOTTERY_OPERATOR gets
                        // cp_legal_info_entity. A WITHDRAW with any other merchant type gets
                        // cp_legal_info_merchant_entity.
                        if (paymentSummary.merchantType == MerchantType.LOTTERY_OPERATOR) {
                            R.string.cp_legal_info_entity
                        } else {
                            R.string.cp_legal_info_merchant_entity
                        }
                    }
                },
                legalInfoResponse.merchantLegalName.orEmpty()
            ),
            PaymentInfoItem(
                when (paymentSummary.method) {
                    // The value is merchantName in both cases; only the caption changes with
                    // direction, recipient for REFILL and source for WITHDRAW.
                    PaymentMethodResponse.REFILL -> R.string.cp_transfer_recipient
                    PaymentMethodResponse.WITHDRAW -> R.string.cp_legal_info_source
                },
                legalInfoResponse.merchantName.orEmpty()
            ),
            PaymentInfoItem(
                when (paymentSummary.method) {
                    // customerPhone is labelled as the payer id on a refill and as the recipient
                    // id on a withdraw.
                    PaymentMethodResponse.REFILL -> R.string.cp_legal_info_payer_id
                    PaymentMethodResponse.WITHDRAW -> R.string.cp_legal_info_recipient_id
                },
                legalInfoResponse.customerPhone.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_recipient_id_long,
                legalInfoResponse.sbpAccountNumber.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_transfer_recipient,
                legalInfoResponse.pam.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_recipient_bank_name,
                legalInfoResponse.externalBankName.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_legal_info_operation_code,
                legalInfoResponse.customerPaymentId.orEmpty()
            ),
            PaymentInfoItem(
                R.string.cp_customer_merchant_login,
                legalInfoResponse.customerMerchantLogin.orEmpty()
            )
        )
    }

}
