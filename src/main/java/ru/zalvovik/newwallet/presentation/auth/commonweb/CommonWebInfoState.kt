/*
 * Keeps one Int, url, as a parcelable view state, written and read as a single int through
 * writeToParcel and CREATOR.createFromParcel.
 */
package ru.zalvovik.newwallet.presentation.auth.commonweb

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState

/**
 * As a plain class rather than a data class, it gets no generated equals, hashCode or copy, so two
 * states with the same url are compared by reference.
 */
class CommonWebInfoState(
    val url: Int,
): BaseState {
    companion object CREATOR : Parcelable.Creator<CommonWebInfoState> {
        override fun createFromParcel(parcel: Parcel): CommonWebInfoState {
            return with(parcel) {
                CommonWebInfoState(
                    parcel.readInt()
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<CommonWebInfoState?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(url)
    }
}
