package ru.zalvovik.features.aboutscreen.impl

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.core.ui.presentation.BaseState
import ru.zalvovik.core.ui.presentation.UiEffect

data class AboutState(
    val privacyPolicyUrl: String = "",
    val offerUrl: String = "",
    val personalDataPolicyName: String = "",
    val personalDataPolicyUrl: String = "",
) : BaseState, UiEffect {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(privacyPolicyUrl)
        parcel.writeString(offerUrl)
        parcel.writeString(personalDataPolicyName)
        parcel.writeString(personalDataPolicyUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutState> {
        override fun createFromParcel(parcel: Parcel): AboutState {
            // All properties are non-null Strings, so writeToParcel never writes null and these
            // assertions hold for parcels this class wrote. The reads follow the write order.
            return AboutState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AboutState?> {
            return arrayOfNulls(size)
        }
    }
}
