/*
 * A button action that ends the SDK with a fixed Result. It is compared by value and is parcelable
 * so it can sit inside StatusButtonState.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract.Result

internal class ExitSdkAction(val result: Result) : StatusResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ExitSdkAction) return false

        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }

    override fun toString(): String {
        return "ExitSdk(result=$result)"
    }

    override fun describeContents(): Int = 0

    /**
     * Only result is written, as a single Parcelable, so the CREATOR must read back exactly that
     * one value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(result, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExitSdkAction> = ResultStateParcelCreator()
    }
}
