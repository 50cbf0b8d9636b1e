/*
 * Holds the details of one SBP payment (amount, customer fees, account number, pam, external bank
 * name and operation id) as a value that can be decoded from JSON and passed between Android
 * components as a Parcelable. Both amounts go through BigDecimalSerializer. The companion's
 * fromKmp builds this type from the domain SbpPaymentDetails of the core module.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing.BigDecimalSerializer

@Parcelize
@Serializable
data class SbpPaymentDetails(
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal?,

    @Serializable(with = BigDecimalSerializer::class)
    val customerFeesAmount: BigDecimal?,

    val sbpAccountNumber: String?,

    val pam: String?,

    val externalBankName: String?,

    val externalOperationId: String? = null,

    ) : Parcelable {
    internal companion object {
        /**
         * Each amount is rebuilt from its toString text, so that text must parse as a BigDecimal
         * or the constructor throws NumberFormatException. A null amount stays null, and the
         * string fields are copied unchanged.
         */
        fun fromKmp(
            sbpPaymentDetails: ru.zalvovik.mobile.core.sbp.domain.SbpPaymentDetails,
        ): ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetails =
            ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetails(
                amount = sbpPaymentDetails.amount?.let { BigDecimal(it.toString()) },
                customerFeesAmount = sbpPaymentDetails.customerFeesAmount?.let { BigDecimal(it.toString()) },
                sbpAccountNumber = sbpPaymentDetails.sbpAccountNumber,
                pam = sbpPaymentDetails.pam,
                externalBankName = sbpPaymentDetails.externalBankName,
                externalOperationId = sbpPaymentDetails.externalOperationId,
            )
    }
}
