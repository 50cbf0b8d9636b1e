/*
 * Carries the tab to open, plus an optional action and payment id, through a Parcel. It is a plain
 * class, so equals, hashCode and toString are written by hand over all three fields.
 */
package ru.zalvovik.newwallet.presentation.tabs.model

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.main.tabs.api.router.SelectedTab

class TabScreenParams(
    val typeScreen: SelectedTab,
    val action: String?,
    val paymentId: String?
): Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The tab goes in as a nested Parcelable ahead of the two strings, matching the read order
        // in createFromParcel.
        parcel.writeParcelable(typeScreen, flags)
        parcel.writeString(action)
        parcel.writeString(paymentId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabScreenParams) return false

        if (typeScreen != other.typeScreen) return false
        if (action != other.action) return false
        if (paymentId != other.paymentId) return false

        return true
    }

    /**
     * Mixes the three fields with a multiplier of 31. A null action or paymentId adds 0, so
     * objects that equals treats as equal hash the same.
     */
    override fun hashCode(): Int {
        var result = typeScreen.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (paymentId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TabScreenParams(typeScreen=$typeScreen, action=$action, paymentId=$paymentId)"
    }


    companion object CREATOR : Parcelable.Creator<TabScreenParams> {
        /**
         * The !! requires a non-null tab in the parcel. action and paymentId may come back null,
         * since they may be written as null.
         */
        override fun createFromParcel(parcel: Parcel): TabScreenParams {
            return TabScreenParams(
                parcel.readParcelable<SelectedTab>(TabScreenParams::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TabScreenParams?> = arrayOfNulls(size)
    }

}
