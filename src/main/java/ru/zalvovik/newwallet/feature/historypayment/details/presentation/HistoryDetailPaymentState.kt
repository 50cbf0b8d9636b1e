/*
 * Screen state for a payment's detail view: the selected history payment and its source, detail
 * values, dialog and progress flags, tab selection, and the lists of payments and their fetched
 * details. The defaults describe the starting state, with isProgress true and every other flag
 * false or empty. writeToParcel flattens every field in declaration order and createFromParcel
 * reads them back in that same order. Adding, removing or reordering a field therefore means
 * changing both methods in step, or every later read shifts.
 */
package ru.zalvovik.newwallet.feature.historypayment.details.presentation

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import ru.zalvovik.newwallet.feature.historypayment.details.data.model.PaymentDetatailsResult
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPaymentSource
import ru.zalvovik.newwallet.presentation.core.BaseState

data class HistoryDetailPaymentState(
    val itemHistoryPayment: HistoryPayment = HistoryPayment(),
    val itemPaymentSource: HistoryPaymentSource? = null,
    val paymentDetails: List<Serializable?>? = null,
    val isShowSendReceiptDialog: Boolean = false,
    val isShowPositiveDialog: Boolean = false,
    val isDocumentsClicked: Boolean = false,
    val isShowConfirmEmailDialog: Boolean = false,
    val isProgress: Boolean = true,
    val isError: Boolean = false,
    val userEmail: String = "",
    val isInProgress: Boolean = false,
    val hasPdf: Boolean = false,
    val hasBill: Boolean = false,
    val isTransitPayment: Boolean = false,
    val isTabVisible: Boolean = false,
    val selectedTab: Int = 0,
    val itemsHistoryPaymentList: List<HistoryPayment> = listOf(),
    val paymentDetailsResultList: List<PaymentDetatailsResult> = listOf()
) : BaseState {

    /**
     * True once the list holds two or more payments; an empty or single-item list gives false.
     */
    val hasMultipleHistoryPayments: Boolean
        get() = itemsHistoryPaymentList.size >= 2

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        itemHistoryPayment.writeToParcel(parcel, flags)
        // Writes 0 for a missing source, or 1 followed by its body, matching the readInt check in
        // createFromParcel.
        if (itemPaymentSource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemPaymentSource.writeToParcel(parcel, flags)
        }
        // A null list is written as a single 0, while a present list, even an empty one, writes 1
        // and then its size, so null and empty come back as different values.
        paymentDetails?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Each element goes through Java serialization, null elements included, so the number
            // of writes matches the readSerializable calls on the other side.
            it.forEach { detail ->
                parcel.writeSerializable(detail)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isShowSendReceiptDialog) 1 else 0)
        parcel.writeInt(if (isShowPositiveDialog) 1 else 0)
        parcel.writeInt(if (isDocumentsClicked) 1 else 0)
        parcel.writeInt(if (isShowConfirmEmailDialog) 1 else 0)
        parcel.writeInt(if (isProgress) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeString(userEmail)
        parcel.writeInt(if (isInProgress) 1 else 0)
        parcel.writeInt(if (hasPdf) 1 else 0)
        parcel.writeInt(if (hasBill) 1 else 0)
        parcel.writeInt(if (isTransitPayment) 1 else 0)
        parcel.writeInt(if (isTabVisible) 1 else 0)
        parcel.writeInt(selectedTab)
        // Each list is written as its count followed by that many items; for example 3 payments
        // give 3 and then three HistoryPayment bodies. Neither list holds nulls, so no presence
        // flags are written.
        parcel.writeInt(itemsHistoryPaymentList.size)
        itemsHistoryPaymentList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(paymentDetailsResultList.size)
        paymentDetailsResultList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }


    companion object CREATOR : Parcelable.Creator<HistoryDetailPaymentState> {

        override fun newArray(size: Int) = arrayOfNulls<HistoryDetailPaymentState>(size)

        /**
         * A Parcel has no field names, so the reads must follow the write order. Kotlin evaluates
         * the named arguments in the order written here, which keeps each read aligned with its
         * write.
         */
        override fun createFromParcel(parcel: Parcel) = HistoryDetailPaymentState(
            itemHistoryPayment = HistoryPayment.CREATOR.createFromParcel(parcel),
            itemPaymentSource = if (parcel.readInt() == 0) {
                null
            } else {
                HistoryPaymentSource.CREATOR.createFromParcel(parcel)
            },
            paymentDetails = if (parcel.readInt() == 0) {
                null
            } else {
                mutableListOf<Serializable?>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readSerializable())
                    }
                }
            },
            isShowSendReceiptDialog = parcel.readInt() != 0,
            isShowPositiveDialog = parcel.readInt() != 0,
            isDocumentsClicked = parcel.readInt() != 0,
            isShowConfirmEmailDialog = parcel.readInt() != 0,
            isProgress = parcel.readInt() != 0,
            isError = parcel.readInt() != 0,
            userEmail = parcel.readString()!!,
            isInProgress = parcel.readInt() != 0,
            hasPdf = parcel.readInt() != 0,
            hasBill = parcel.readInt() != 0,
            isTransitPayment = parcel.readInt() != 0,
            isTabVisible = parcel.readInt() != 0,
            selectedTab = parcel.readInt(),
            itemsHistoryPaymentList = mutableListOf<HistoryPayment>().apply {
                // The stored count drives repeat, so each list comes back with the same length and
                // order.
                repeat(parcel.readInt()) {
                    add(HistoryPayment.CREATOR.createFromParcel(parcel))
                }
            },
            paymentDetailsResultList = mutableListOf<PaymentDetatailsResult>().apply {
                repeat(parcel.readInt()) {
                    add(PaymentDetatailsResult.CREATOR.createFromParcel(parcel))
                }
            }
        )
    }
}
