/*
 * Screen state for the other-payments list: the list items, a progress flag, and a placeholder's
 * visibility and type. writeToParcel and createFromParcel must stay in lockstep, because the
 * Parcel is read back in the exact order it was written: list size, each item, two flags as ints,
 * then the enum name.
 */
package ru.zalvovik.newwallet.presentation.otherpayments

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.presentation.otherpayments.list.CommonOtherPaymentUiModel

data class OtherPaymentsState(
    val otherPaymentUiList: List<CommonOtherPaymentUiModel> = emptyList(),
    val isProgress: Boolean = false,
    val isInfoPlaceholderViewVisible: Boolean = false,
    val infoPlaceHolderViewType: InfoPlaceHolderView.PlaceholderType = InfoPlaceHolderView.PlaceholderType.UNKNOWN
) : BaseState {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items follow; an empty list writes
        // only 0.
        parcel.writeInt(otherPaymentUiList.size)
        otherPaymentUiList.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(if (isProgress) 1 else 0)
        parcel.writeInt(if (isInfoPlaceholderViewVisible) 1 else 0)
        // Stored by enum name, so valueOf on read throws if the name is not a PlaceholderType
        // constant.
        parcel.writeString(infoPlaceHolderViewType.name)
    }

    companion object CREATOR : Parcelable.Creator<OtherPaymentsState> {
        override fun createFromParcel(parcel: Parcel): OtherPaymentsState {
            val listSize = parcel.readInt()
            val goodUiList = ArrayList<CommonOtherPaymentUiModel>(listSize)
            for (i in 0 until listSize) {
                goodUiList.add(
                    parcel.readParcelable(OtherPaymentsState::class.java.classLoader)!!
                )
            }
            // Named arguments are evaluated in written order, so the two ints are read after the
            // list, matching the write order.
            return OtherPaymentsState(
                otherPaymentUiList = goodUiList,
                isProgress = parcel.readInt() != 0,
                isInfoPlaceholderViewVisible = parcel.readInt() != 0,
                infoPlaceHolderViewType = InfoPlaceHolderView.PlaceholderType.valueOf(
                    parcel.readString()!!
                )
            )
        }

        override fun newArray(size: Int): Array<OtherPaymentsState?> {
            return arrayOfNulls(size)
        }
    }
}
