/*
 * Turns a PaymentSummary, plus optional fees data, into formatted strings for the payment amount,
 * commission and total, and carries them through Android parcels. fromPaymentSummary is the entry
 * point: it returns null when there is nothing to show, and picks the label and visibility by view
 * style. It hands the two fee strings to private helpers that prefer FeesResponse over the
 * summary. createFromParcel and writeToParcel must read and write fields in the same order.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.formatAmount
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data.FeesResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle

internal data class PaymentInfoViewState(
    val amount: String,
    val commission: String,
    val amountWithCommission: String,
    val currencyChar: String,
    val recipient: String?,
    val amountLabel: ResourceString,
    val showPaymentInfo: Boolean,
    val expiresAt: Long? = null
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfoViewState> = Creator()

        fun fromPaymentSummary(
            paymentSummary: PaymentSummary,
            currencyChar: String,
            recipient: String? = null,
            feesResponse: FeesResponse? = null,
            hideTimer: Boolean = false
        ): PaymentInfoViewState? {
            // compareTo ignores scale, so an amount of 0.00 counts as zero here, whereas
            // BigDecimal.equals would not match it against ZERO; a zero amount or an
            // auto-refill-enabling summary yields null instead of a state.
            return if (paymentSummary.amount.compareTo(BigDecimal.ZERO) != 0 && !paymentSummary.isAutoRefillEnabling) {
                PaymentInfoViewState(
                    amount = paymentSummary.amount.formatAmount(null),
                    commission = getCommission(
                        paymentSummary = paymentSummary,
                        feesResponse = feesResponse
                    ),
                    amountWithCommission = getAmountWithCommission(
                        paymentSummary = paymentSummary,
                        feesResponse = feesResponse
                    ),
                    currencyChar = currencyChar,
                    recipient = recipient,
                    amountLabel = if (paymentSummary.viewStyle == ViewStyle.MOBILE_PURCHASE) {
                        // Mobile purchases get the refill label and, below, showPaymentInfo false.
                        ResourceString.Res(R.string.cp_refill_label)
                    } else {
                        ResourceString.Res(R.string.cp_amount_label)
                    },
                    showPaymentInfo = paymentSummary.viewStyle != ViewStyle.MOBILE_PURCHASE,
                    expiresAt = paymentSummary.expiresAt.takeIf { !hideTimer }
                )
            } else {
                null
            }
        }

        /**
         * Fees from FeesResponse win over the summary's own values; without them, mobile purchases
         * and summaries lacking amountWithFees give an empty string.
         */
        private fun getAmountWithCommission(
            paymentSummary: PaymentSummary,
            feesResponse: FeesResponse?
        ) = if (feesResponse != null) {
            feesResponse.amountWithFees.formatAmount(null)
        } else if (paymentSummary.viewStyle == ViewStyle.MOBILE_PURCHASE) {
            ""
        } else if (paymentSummary.amountWithFees != null) {
            paymentSummary.amountWithFees.formatAmount(null)
        } else ""

        /**
         * Uses the same precedence as getAmountWithCommission, applied to the customer fee amount.
         */
        private fun getCommission(
            paymentSummary: PaymentSummary,
            feesResponse: FeesResponse?
        ) = if (feesResponse != null) {
            feesResponse.customerFeesAmount.formatAmount(null)
        } else if (paymentSummary.viewStyle == ViewStyle.MOBILE_PURCHASE) {
            ""
        } else if (paymentSummary.customerFeesAmount != null) {
            paymentSummary.customerFeesAmount.formatAmount(null)
        } else ""
    }

    class Creator : Parcelable.Creator<PaymentInfoViewState> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; the !! reads assume the
         * four strings and the label were written non-null, and only recipient may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentInfoViewState(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable<ResourceString>(PaymentInfoViewState::class.java.classLoader)!!,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readLong() else null
        )

        override fun newArray(size: Int) = arrayOfNulls<PaymentInfoViewState?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(commission)
        parcel.writeString(amountWithCommission)
        parcel.writeString(currencyChar)
        parcel.writeString(recipient)
        parcel.writeParcelable(amountLabel, flags)
        parcel.writeInt(if (showPaymentInfo) 1 else 0)
        // A nullable Long is stored as a presence flag followed by the value: null writes just 0,
        // while 1700 writes 1 then 1700, matching the conditional read in createFromParcel.
        if (expiresAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiresAt)
        }
    }
}
