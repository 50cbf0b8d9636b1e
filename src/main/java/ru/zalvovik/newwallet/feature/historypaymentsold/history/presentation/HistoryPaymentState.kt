/*
 * Holds the payment history screen state: which of the progress, refresh, list and placeholder
 * views show, the filter and a second tempFilter, scroll and app bar flags, and the error state.
 * All values are vals, so a changed state needs a new instance, for example from copy. The state
 * is written to a Parcel and rebuilt through CREATOR, whose constructor reads the values in the
 * order writeToParcel writes them.
 */
package ru.zalvovik.newwallet.feature.historypaymentsold.history.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.feature.historypaymentsold.filter.domain.model.ZalvovikHistoryFilterOld
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView

/**
 * The defaults show progress and hide the list and placeholder. They treat the user as blocked or
 * not identified, keep the app bar expanded and set the placeholder type to UNKNOWN.
 */
data class HistoryPaymentState(
    val isProgressVisible: Boolean = true,
    val isRefreshVisible: Boolean = false,
    val isRefreshActivate: Boolean = false,
    val isFilterSet: Boolean = false,
    val isListVisible: Boolean = false,
    val isInfoPlaceholderViewVisible: Boolean = false,
    val isScrollToStart: Boolean = false,
    val filter: ZalvovikHistoryFilterOld? = null,
    val tempFilter: ZalvovikHistoryFilterOld? = null,
    val isScrollUser: Boolean = false,
    val isUserBlockedOrNotIndentification: Boolean = true,
    val isError: Boolean = false,
    val infoPlaceHolderViewType: InfoPlaceHolderView.PlaceholderType = InfoPlaceHolderView.PlaceholderType.UNKNOWN,
    val isExpandedAppBar: Boolean = true,
    val isAfterPause: Boolean = false
) : BaseState {

    /**
     * The read order is seven booleans, then the two filters each behind an int presence flag,
     * three booleans, the placeholder type name and two more booleans. valueOf throws
     * IllegalArgumentException if the stored name matches no enum constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) ZalvovikHistoryFilterOld.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) ZalvovikHistoryFilterOld.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        InfoPlaceHolderView.PlaceholderType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isProgressVisible) 1 else 0)
        parcel.writeInt(if (isRefreshVisible) 1 else 0)
        parcel.writeInt(if (isRefreshActivate) 1 else 0)
        parcel.writeInt(if (isFilterSet) 1 else 0)
        parcel.writeInt(if (isListVisible) 1 else 0)
        parcel.writeInt(if (isInfoPlaceholderViewVisible) 1 else 0)
        parcel.writeInt(if (isScrollToStart) 1 else 0)
        // Flag 1 tells the constructor a ZalvovikHistoryFilterOld follows; 0 means null and
        // nothing more is written for it.
        if (filter != null) {
            parcel.writeInt(1)
            filter.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (tempFilter != null) {
            parcel.writeInt(1)
            tempFilter.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isScrollUser) 1 else 0)
        parcel.writeInt(if (isUserBlockedOrNotIndentification) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        // Stored by name rather than ordinal, so reordering the enum constants does not change
        // what is restored.
        parcel.writeString(infoPlaceHolderViewType.name)
        parcel.writeInt(if (isExpandedAppBar) 1 else 0)
        parcel.writeInt(if (isAfterPause) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives Android the static CREATOR it uses to rebuild the state from a Parcel, delegating to
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<HistoryPaymentState> {
        override fun createFromParcel(parcel: Parcel): HistoryPaymentState {
            return HistoryPaymentState(parcel)
        }

        override fun newArray(size: Int): Array<HistoryPaymentState?> {
            return arrayOfNulls(size)
        }
    }


}
