/*
 * A name and phone pair passed between Android components as a Parcel, with the companion object
 * itself serving as CREATOR and reading the fields in the order writeToParcel writes them.
 */
package ru.zalvovik.model.contactpicker

import android.os.Parcel
import android.os.Parcelable

data class PhoneContact(
    val name: String,
    val phone: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PhoneContact> {

        /**
         * Both reads use !!, so a parcel holding null for either string throws instead of building
         * a contact.
         */
        override fun createFromParcel(parcel: Parcel) = PhoneContact(
            name = parcel.readString()!!,
            phone = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PhoneContact?> = arrayOfNulls(size)
    }

}
