package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * Status of a subscription the user cancelled: the screen offers retry.
 */
internal object CancelledState : StatusParcelable() {

    @JvmField
    val CREATOR: Parcelable.Creator<CancelledState> = BootstrapParcelCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
