/*
 * Defines a payment history entry that can be passed between Android components by writing it to a
 * Parcel and rebuilding it field by field. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order, because a Parcel has no field names and is read strictly in
 * sequence. Nullable nested values are preceded by an int flag, enums travel as their names, and
 * the nested paymentGroup list is written as a count followed by each child entry.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.ItemPosition

/**
 * paymentGroup holds further HistoryPayment instances, so parceling recurses through every nested
 * level.
 */
data class HistoryPayment(
    val title: String?,
    val subtitle: String?,
    val icon: String?,
    val statusIcon: String?,
    val iconBackgroundColour: String?,
    val isContactless: Boolean,
    val paymentCategory: String?,
    val amount: ZalvovikMoney?,
    val paymentStatus: PaymentStatus,
    val cashbackAmount: ZalvovikMoney?,
    val paymentId: String,
    val createAt: OffsetDateTime?,
    val hasPdf: Boolean,
    val hasBill: Boolean,
    val isTransfer: Boolean,
    val isTransitPayment: Boolean,
    val isPaymentOperationList: Boolean,
    val paymentGroup: List<HistoryPayment>,
    val positionInOperationsList: ItemPosition?,
    val discriminator: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryPayment> = object : Parcelable.Creator<HistoryPayment> {
            // Reads must match writeToParcel one-to-one: adding, removing or reordering a field on
            // one side shifts every later read and corrupts the result.
            override fun createFromParcel(parcel: Parcel): HistoryPayment {
                val title = parcel.readString()
                val subtitle = parcel.readString()
                val icon = parcel.readString()
                val statusIcon = parcel.readString()
                val iconBackgroundColour = parcel.readString()
                val isContactless = parcel.readInt() != 0
                val paymentCategory = parcel.readString()
                // The int flag 0 means the amount was null, and no money data follows it; any
                // other value means a ZalvovikMoney body comes next.
                val amount = if (parcel.readInt() == 0) null else ZalvovikMoney.CREATOR.createFromParcel(parcel)
                // The status is stored by enum name, so renaming a constant makes valueOf throw on
                // data written earlier; a null string fails at the !! check.
                val paymentStatus = PaymentStatus.valueOf(parcel.readString()!!)
                val cashbackAmount = if (parcel.readInt() == 0) null else ZalvovikMoney.CREATOR.createFromParcel(parcel)
                val paymentId = parcel.readString()!!
                // The timestamp goes through Java serialization, so a null createAt round-trips as
                // null.
                val createAt = parcel.readSerializable() as OffsetDateTime?
                val hasPdf = parcel.readInt() != 0
                val hasBill = parcel.readInt() != 0
                val isTransfer = parcel.readInt() != 0
                val isTransitPayment = parcel.readInt() != 0
                val isPaymentOperationList = parcel.readInt() != 0
                // The size is read first so the loop knows how many children to rebuild; for
                // example, 2 leads to two recursive createFromParcel calls, each reading a full
                // entry.
                val paymentGroupSize = parcel.readInt()
                val paymentGroup = ArrayList<HistoryPayment>(paymentGroupSize)
                repeat(paymentGroupSize) {
                    paymentGroup.add(CREATOR.createFromParcel(parcel))
                }
                var positionInOperationsList: ItemPosition? = null
                if (parcel.readInt() != 0) {
                    positionInOperationsList = ItemPosition.valueOf(parcel.readString()!!)
                }
                val discriminator = parcel.readString()

                return HistoryPayment(
                    title,
                    subtitle,
                    icon,
                    statusIcon,
                    iconBackgroundColour,
                    isContactless,
                    paymentCategory,
                    amount,
                    paymentStatus,
                    cashbackAmount,
                    paymentId,
                    createAt,
                    hasPdf,
                    hasBill,
                    isTransfer,
                    isTransitPayment,
                    isPaymentOperationList,
                    paymentGroup,
                    positionInOperationsList,
                    discriminator
                )
            }

            override fun newArray(size: Int): Array<HistoryPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(icon)
        parcel.writeString(statusIcon)
        parcel.writeString(iconBackgroundColour)
        parcel.writeInt(if (isContactless) 1 else 0)
        parcel.writeString(paymentCategory)
        // The presence flag is written before the body so the reader can tell null apart from real
        // money data.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentStatus.name)
        if (cashbackAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashbackAmount.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentId)
        parcel.writeSerializable(createAt)
        parcel.writeInt(if (hasPdf) 1 else 0)
        parcel.writeInt(if (hasBill) 1 else 0)
        parcel.writeInt(if (isTransfer) 1 else 0)
        parcel.writeInt(if (isTransitPayment) 1 else 0)
        parcel.writeInt(if (isPaymentOperationList) 1 else 0)
        // The count must come before the children, because createFromParcel sizes its loop from
        // it.
        parcel.writeInt(paymentGroup.size)
        paymentGroup.forEach { it.writeToParcel(parcel, flags) }
        if (positionInOperationsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(positionInOperationsList.name)
        }
        parcel.writeString(discriminator)
    }
}
