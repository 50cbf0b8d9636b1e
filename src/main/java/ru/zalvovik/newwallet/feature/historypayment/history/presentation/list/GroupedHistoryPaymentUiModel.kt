/*
 * Holds the rows of a date-grouped payment history list: a Header row carries one date and a Group
 * row carries a list of HistoryPayment. Both rows implement DiffItem, and the shared diffCallback
 * hands DiffUtil's two checks to the old item's isItemSame and isContentSame. Each check starts
 * with a subtype test, so a Header never matches a Group. Each row writes itself to a Parcel by
 * hand, and its CREATOR reads the values back in the same order.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation.list

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import java.util.Date
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.list.DiffItem

/**
 * Модель UI для списка истории платежей.
 */
sealed class GroupedHistoryPaymentUiModel : Parcelable, DiffItem<GroupedHistoryPaymentUiModel> {

    /**
     * Заголовок с датой.
     * @param date - дата, указанная в хедере.
     */
    data class Header(
        val date: Date,
    ) : GroupedHistoryPaymentUiModel(), Parcelable {

        override fun isItemSame(other: GroupedHistoryPaymentUiModel): Boolean {
            // Two headers are the same row when their dates are equal.
            return other is Header && this.date == other.date
        }

        override fun isContentSame(other: GroupedHistoryPaymentUiModel): Boolean {
            // Data-class equality covers only date, so this gives the same answer as isItemSame.
            return other is Header && this == other
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Date is stored as a Serializable, and createFromParcel casts it back to Date.
            parcel.writeSerializable(date)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Header> {

            override fun createFromParcel(parcel: Parcel): Header {
                return Header(parcel.readSerializable() as Date)
            }

            override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)

        }

    }

    /**
     * Группа - содержит несколько [HistoryPayment].
     * @param deprecatedHistoryPaymentList - список [HistoryPayment].
     */
    data class Group(
        val deprecatedHistoryPaymentList: List<HistoryPayment>,
    ) : GroupedHistoryPaymentUiModel(), Parcelable {

        override fun isItemSame(other: GroupedHistoryPaymentUiModel): Boolean {
            // Identity rests on list equality, so a changed list is not matched with its old row
            // here.
            return other is Group && this.deprecatedHistoryPaymentList == other.deprecatedHistoryPaymentList
        }

        override fun isContentSame(other: GroupedHistoryPaymentUiModel): Boolean {
            return other is Group && this.deprecatedHistoryPaymentList == other.deprecatedHistoryPaymentList
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The size is written first so the reader knows how many payments follow. For example,
            // a list of 2 writes the int 2 and then two payments.
            parcel.writeInt(deprecatedHistoryPaymentList.size)
            deprecatedHistoryPaymentList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Group> {

            override fun createFromParcel(parcel: Parcel): Group {
                // Reading must follow the writer's order: first the count, then that many
                // HistoryPayment records. A count of 0 gives an empty Group.
                val size = parcel.readInt()
                val deprecatedHistoryPaymentList = mutableListOf<HistoryPayment>().apply {
                    repeat(size) {
                        add(HistoryPayment.CREATOR.createFromParcel(parcel))
                    }
                }

                return Group(deprecatedHistoryPaymentList)
            }

            override fun newArray(size: Int): Array<Group?> = arrayOfNulls(size)

        }

    }

    companion object {

        /**
         * One callback serves both subtypes because each row decides its own comparisons.
         */
        val diffCallback = object : DiffUtil.ItemCallback<GroupedHistoryPaymentUiModel>() {
            override fun areItemsTheSame(
                oldItem: GroupedHistoryPaymentUiModel,
                newItem: GroupedHistoryPaymentUiModel,
            ): Boolean {
                return oldItem.isItemSame(newItem)
            }

            override fun areContentsTheSame(
                oldItem: GroupedHistoryPaymentUiModel,
                newItem: GroupedHistoryPaymentUiModel,
            ): Boolean {
                return oldItem.isContentSame(newItem)
            }

        }

    }

}
