package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * Button action that dismisses the status screen and starts the subscription again.
 */
internal object ButtonAction : StatusResult() {

    @JvmField
    val CREATOR: Parcelable.Creator<ButtonAction> = EmptyParcelCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
