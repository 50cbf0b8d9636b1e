/*
 * Holds the UI state of a payment history detail screen and lets Android save and restore it
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order, because a Parcel keeps no field names. Booleans go into the Parcel as 1 or 0,
 * and the optional payment is preceded by a presence marker.
 */
package ru.zalvovik.newwallet.feature.historypaymentsold.details.presentation

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.feature.historypaymentsold.details.domain.model.HistoryPayment
import ru.zalvovik.newwallet.presentation.core.BaseState

data class HistoryDetailPaymentState(
    val itemHistoryPayment: HistoryPayment? = null,
    val isShowSendReceiptDialog: Boolean = false,
    val isShowPositiveDialog: Boolean = false,
    val isWithdrawPaymentType: Boolean = false,
    val isDebitingOrCreditingType: Boolean = false,
    val debitingOrCreditingInfo: String? = null,
    val isDocumentsClicked: Boolean = false,
    val isShowConfirmEmailDialog: Boolean = false,
    val userEmail: String = "",
    val isIncomplete: Boolean = false,
) : BaseState {

    /**
     * Returns 0 because no contents flags are reported for this state.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val payment = itemHistoryPayment
        // Presence marker precedes the optional payment
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, flags)
        }
        // Each flag is written as 1 or 0, and createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (isShowSendReceiptDialog) 1 else 0)
        parcel.writeInt(if (isShowPositiveDialog) 1 else 0)
        parcel.writeInt(if (isWithdrawPaymentType) 1 else 0)
        parcel.writeInt(if (isDebitingOrCreditingType) 1 else 0)
        // This string may be null; writeString accepts null and readString returns null for it, so
        // the nullable value survives the round trip.
        parcel.writeString(debitingOrCreditingInfo)
        parcel.writeInt(if (isDocumentsClicked) 1 else 0)
        parcel.writeInt(if (isShowConfirmEmailDialog) 1 else 0)
        // userEmail is never null, so the reader asserts non-null with !! when restoring it.
        parcel.writeString(userEmail)
        parcel.writeInt(if (isIncomplete) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HistoryDetailPaymentState> {
        override fun createFromParcel(parcel: Parcel): HistoryDetailPaymentState {
            // The arguments are read in the same order the writer used. To add a field, put its
            // write and its read at the same position, or every later value shifts and is decoded
            // as the wrong field.
            return HistoryDetailPaymentState(
                if (parcel.readInt() == 0) null else HistoryPayment.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<HistoryDetailPaymentState?> {
            return arrayOfNulls(size)
        }
    }
}
