package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * Status of a subscription with no known outcome: leaving reports Unknown.
 */
internal object DismissedState : StatusParcelable() {

    @JvmField
    val CREATOR: Parcelable.Creator<DismissedState> = DismissParcelCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
