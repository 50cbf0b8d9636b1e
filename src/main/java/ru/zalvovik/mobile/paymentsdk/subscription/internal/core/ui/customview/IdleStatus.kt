package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview

import android.os.Parcel
import android.os.Parcelable

/**
 * The process status view is hidden. One shared instance; SingletonStateCreator reads it back.
 */
internal object IdleStatus : CustomViewState() {

    @JvmField
    val CREATOR: Parcelable.Creator<IdleStatus> = SingletonStateCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
