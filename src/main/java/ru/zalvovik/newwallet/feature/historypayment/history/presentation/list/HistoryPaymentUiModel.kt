/*
 * Defines the row types of the payment history list and how DiffUtil tells them apart. Each
 * subtype implements isItemSameAs for identity and isContentSameAs for contents, and the shared
 * DIFF_CALLBACK hands both checks to the old item. Each subtype also writes its own Parcel data
 * and has its own CREATOR. Each CREATOR must read the fields back in exactly the order
 * writeToParcel wrote them, or later fields will come out wrong.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation.list

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import java.util.Date

import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsParams
import ru.zalvovik.newwallet.presentation.core.ItemDiffComparator
import kotlinx.parcelize.parcelableCreator

sealed class HistoryPaymentUiModel : Parcelable, ItemDiffComparator<HistoryPaymentUiModel> {

    /**
     * A date header row. Identity and content both depend only on date, because date is the only
     * constructor property and data-class equality compares just that.
     */
    data class Header(val date: Date) : HistoryPaymentUiModel() {

        override fun isItemSameAs(other: HistoryPaymentUiModel): Boolean {
            return other is Header && this.date == other.date
        }

        override fun isContentSameAs(other: HistoryPaymentUiModel): Boolean {
            return other is Header && this == other
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Date is written as a Serializable, and createFromParcel casts the value it reads
            // back to Date.
            parcel.writeSerializable(date)
        }

        companion object {
            @field:JvmField
            val CREATOR: Parcelable.Creator<Header> = object : Parcelable.Creator<Header> {

                override fun createFromParcel(parcel: Parcel): Header {
                    return Header(parcel.readSerializable() as Date)
                }

                override fun newArray(size: Int): Array<Header?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A single payment row. Its identity is the paymentId, so an edited payment with the same id
     * is updated in place rather than removed and inserted again.
     */
    data class Payment(
        val payment: HistoryPayment,
        val positionInGroup: PositionInGroup
    ) : HistoryPaymentUiModel() {

        override fun isItemSameAs(other: HistoryPaymentUiModel): Boolean {
            return other is Payment && payment.paymentId == other.payment.paymentId
        }

        /**
         * Compares positionInGroup and a fixed list of HistoryPayment fields. A change to any
         * other HistoryPayment field counts as unchanged content, so the row is not rebound. A
         * field that starts being shown in the row must be added here.
         */
        override fun isContentSameAs(other: HistoryPaymentUiModel): Boolean {
            return other is Payment
                    && other.positionInGroup == this.positionInGroup
                    && other.payment.subtitle == payment.subtitle
                    && other.payment.icon == payment.icon
                    && other.payment.statusIcon == payment.statusIcon
                    && other.payment.iconBackgroundColour == payment.iconBackgroundColour
                    && other.payment.isContactless == payment.isContactless
                    && other.payment.paymentCategory == payment.paymentCategory
                    && other.payment.amount == payment.amount
                    && other.payment.paymentStatus == payment.paymentStatus
                    && other.payment.cashbackAmount == payment.cashbackAmount
                    && other.payment.createAt == payment.createAt
                    && other.payment.hasPdf == payment.hasPdf
                    && other.payment.hasBill == payment.hasBill
                    && other.payment.isTransfer == payment.isTransfer
                    && other.payment.isTransitPayment == payment.isTransitPayment
                    && other.payment.isPaymentOperationList == payment.isPaymentOperationList
                    && other.payment.paymentGroup == payment.paymentGroup
                    && other.payment.discriminator == payment.discriminator
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The payment's own Parcel data comes first and the enum name second. createFromParcel
            // reads them in that same order.
            payment.writeToParcel(parcel, flags)
            parcel.writeString(positionInGroup.name)
        }

        companion object {
            @field:JvmField
            val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
                override fun createFromParcel(parcel: Parcel): Payment {
                    return Payment(
                        HistoryPayment.CREATOR.createFromParcel(parcel),
                        PositionInGroup.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<Payment?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A banner row with no data. There is only one Banner, so any two Banners are the same item,
     * and isContentSameAs can simply return true.
     */
    object Banner : HistoryPaymentUiModel() {

        override fun isItemSameAs(other: HistoryPaymentUiModel): Boolean =
            other is Banner

        override fun isContentSameAs(other: HistoryPaymentUiModel): Boolean =
            true

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a single int that createFromParcel reads and throws away, so reading consumes
            // exactly what writing produced.
            parcel.writeInt(1)
        }

        @field:JvmField
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                parcel.readInt()
                return Banner
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A group of payments. Identity and content both use full list equality, so any change to the
     * list makes DiffUtil treat the group as a removed item plus an inserted one, not as a changed
     * item.
     */
    data class Group(val deprecatedHistoryPaymentList: List<HistoryPayment>) : HistoryPaymentUiModel() {

        override fun isItemSameAs(other: HistoryPaymentUiModel): Boolean {
            return other is Group && deprecatedHistoryPaymentList == other.deprecatedHistoryPaymentList
        }

        override fun isContentSameAs(other: HistoryPaymentUiModel): Boolean {
            return other is Group && deprecatedHistoryPaymentList == other.deprecatedHistoryPaymentList
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count is written first, then each payment in list order. For example, two
            // payments give the int 2 followed by two payment blocks, and the reader uses that 2
            // to size the list and run the loop twice.
            parcel.writeInt(deprecatedHistoryPaymentList.size)
            deprecatedHistoryPaymentList.forEach { historyPayment -> historyPayment.writeToParcel(parcel, flags) }
        }

        companion object {
            @field:JvmField
            val CREATOR: Parcelable.Creator<Group> = object : Parcelable.Creator<Group> {

                override fun createFromParcel(parcel: Parcel): Group {
                    val size = parcel.readInt()
                    return Group(
                        ArrayList<HistoryPayment>(size).apply {
                            repeat(size) {
                                add(HistoryPayment.CREATOR.createFromParcel(parcel))
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<Group?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * An analytics card row. isItemSameAs accepts any other PaymentAnalyticsCard, so new params
     * rebind the existing card in place instead of replacing it.
     */
    data class PaymentAnalyticsCard(
        val paymentAnalyticsParams: PaymentAnalyticsParams.Content.FirstAggregationLevelParams
    ) : HistoryPaymentUiModel() {

        override fun isItemSameAs(other: HistoryPaymentUiModel): Boolean {
            return other is PaymentAnalyticsCard
        }

        override fun isContentSameAs(other: HistoryPaymentUiModel): Boolean {
            return other is PaymentAnalyticsCard && paymentAnalyticsParams == other.paymentAnalyticsParams
        }

        override fun describeContents(): Int {
            return 0

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only the params. The CREATOR reads them back using the creator that
            // parcelableCreator returns for FirstAggregationLevelParams.
            paymentAnalyticsParams.writeToParcel(parcel, flags)
        }

        companion object {
            @field:JvmField
            val CREATOR: Parcelable.Creator<PaymentAnalyticsCard> = object : Parcelable.Creator<PaymentAnalyticsCard> {

                override fun createFromParcel(parcel: Parcel) = PaymentAnalyticsCard(
                    parcelableCreator<PaymentAnalyticsParams.Content.FirstAggregationLevelParams>().createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<PaymentAnalyticsCard?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Also compared in Payment.isContentSameAs, so moving a payment within its group rebinds the
     * row. Constants are stored in a Parcel by name, so renaming one breaks restoring a Parcel
     * that holds the old name.
     */
    enum class PositionInGroup {
        TOP,
        MIDDLE,
        BOTTOM,
        SINGLE
    }

    companion object {
        /**
         * Returns the one shared callback object every time, so callers do not each create their
         * own.
         */
        fun getDiffCallback() = DIFF_CALLBACK

        /**
         * Both checks call the old item's methods, so the old item's subtype decides the result.
         * For example, an old Header against a new Payment fails Header's type check and returns
         * false.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<HistoryPaymentUiModel> = object : DiffUtil.ItemCallback<HistoryPaymentUiModel>() {
            override fun areItemsTheSame(oldItem: HistoryPaymentUiModel, newItem: HistoryPaymentUiModel): Boolean =
                oldItem.isItemSameAs(newItem)

            override fun areContentsTheSame(oldItem: HistoryPaymentUiModel, newItem: HistoryPaymentUiModel): Boolean =
                oldItem.isContentSameAs(newItem)
        }
    }
}
