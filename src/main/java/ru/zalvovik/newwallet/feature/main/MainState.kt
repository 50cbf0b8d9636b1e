/*
 * Describes what the main screen shows, covering the loading, placeholder, refresh, blocked and
 * push-prompt flags, and saves it to a Parcel through the nested CREATOR. The defaults describe
 * the first load, with loading on, the placeholder hidden and swipe refresh allowed.
 */
package ru.zalvovik.newwallet.feature.main

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView

data class MainState(
    val isInitialLoading: Boolean = true,
    val isPlaceholderVisible: Boolean = false,
    val placeholderType: InfoPlaceHolderView.PlaceholderType = InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR,
    val isRefreshing: Boolean = false,
    val isBlocked: Boolean = false,
    val isEnablePushMessageVisible: Boolean = false,
    val isNewBookmaker: Boolean = false,
    val swipeRefreshEnabled: Boolean = true
) : BaseState {

    companion object CREATOR : Parcelable.Creator<MainState> {
        override fun createFromParcel(parcel: Parcel): MainState {
            return MainState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                InfoPlaceHolderView.PlaceholderType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MainState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the eight fields in constructor order, each flag as 1 or 0, and createFromParcel
     * relies on this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isInitialLoading) 1 else 0)
        dest.writeInt(if (isPlaceholderVisible) 1 else 0)
        dest.writeString(placeholderType.name)
        dest.writeInt(if (isRefreshing) 1 else 0)
        dest.writeInt(if (isBlocked) 1 else 0)
        dest.writeInt(if (isEnablePushMessageVisible) 1 else 0)
        dest.writeInt(if (isNewBookmaker) 1 else 0)
        dest.writeInt(if (swipeRefreshEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
