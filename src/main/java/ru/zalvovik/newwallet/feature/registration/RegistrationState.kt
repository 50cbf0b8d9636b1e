/*
 * Holds the registration form state and saves it into a Parcel field by field. createFromParcel
 * rebuilds it by reading the same three fields in the same order. Adding or reordering a property
 * therefore needs matching changes in writeToParcel and createFromParcel, or later fields shift.
 */
package ru.zalvovik.newwallet.feature.registration

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState

data class RegistrationState(
        val continueButtonEnabled: Boolean = false,
        val email: String = "",
        val adultAndOfferChecked: Boolean = false
) : BaseState {

    companion object CREATOR : Parcelable.Creator<RegistrationState> {

        override fun createFromParcel(parcel: Parcel): RegistrationState {
            // Booleans travel as ints, and any nonzero value reads back as true; a written 1 gives
            // true and 0 gives false.
            return RegistrationState(
                    continueButtonEnabled = parcel.readInt() != 0,
                    email = parcel.readString()!!,
                    adultAndOfferChecked = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RegistrationState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (continueButtonEnabled) 1 else 0)
        dest.writeString(email)
        dest.writeInt(if (adultAndOfferChecked) 1 else 0)
    }
}
