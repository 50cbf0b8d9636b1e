/*
 * Models the rows of a grouped payment-history list: a date header row, or a group row holding a
 * list of payments. Both row types can travel through a Parcel and be compared by RecyclerView's
 * DiffUtil. Each subclass answers the DiffItem checks itself, and the shared item callback only
 * forwards DiffUtil's two questions to the old item. Parcelling is hand-written per subclass, so
 * each writer and its CREATOR must handle fields in the same order.
 */
package ru.zalvovik.newwallet.feature.historypaymentsold.history.presentation.list

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import java.util.Date

import ru.zalvovik.newwallet.feature.historypaymentsold.details.domain.model.HistoryPayment

import unnamed.DiffItem

sealed class GroupedHistoryPaymentUiModel : Parcelable, DiffItem<GroupedHistoryPaymentUiModel> {
    data class Header(val date: Date) : GroupedHistoryPaymentUiModel(), Parcelable {
        /**
         * Data class equality here compares only date, so this gives the same answer as
         * isSameItem.
         */
        override fun hasSameContent(other: GroupedHistoryPaymentUiModel) = other is Header && this == other

        override fun isSameItem(other: GroupedHistoryPaymentUiModel) = other is Header && date == other.date

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Date is Serializable, so it is written as a serialized object and cast back to Date
            // when read.
            dest.writeSerializable(date)
        }

        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                return Header(parcel.readSerializable() as Date)
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Group(val historyPaymentList: List<HistoryPayment>) : GroupedHistoryPaymentUiModel(),
        Parcelable {
        override fun hasSameContent(other: GroupedHistoryPaymentUiModel) =
            other is Group && historyPaymentList == other.historyPaymentList

        /**
         * Identity is the whole list, so a group whose payments differ in any way counts as a
         * different item rather than an updated one.
         */
        override fun isSameItem(other: GroupedHistoryPaymentUiModel) =
            other is Group && historyPaymentList == other.historyPaymentList

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count goes first so the reader knows how many payments follow; an empty list
            // writes only 0.
            dest.writeInt(historyPaymentList.size)
            historyPaymentList.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                val size: Int = parcel.readInt()
                val historyPaymentList = ArrayList<HistoryPayment>(size)
                repeat(size) {
                    // Payments are rebuilt one after another in the order they were written, so
                    // the parcel is consumed in sequence.
                    historyPaymentList.add(HistoryPayment.CREATOR.createFromParcel(parcel))
                }
                return Group(historyPaymentList)
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<GroupedHistoryPaymentUiModel>() {
            override fun areContentsTheSame(
                oldItem: GroupedHistoryPaymentUiModel,
                newItem: GroupedHistoryPaymentUiModel
            ): Boolean {
                return oldItem.hasSameContent(newItem)
            }

            override fun areItemsTheSame(
                oldItem: GroupedHistoryPaymentUiModel,
                newItem: GroupedHistoryPaymentUiModel
            ): Boolean {
                return oldItem.isSameItem(newItem)
            }
        }

        fun getItemCallback() = itemCallback
    }
}
