/*
 * Carries a contact's name and phone as a Parcelable, writing both strings in a fixed order that
 * CREATOR reads back in the same order.
 */
package ru.zalvovik.newwallet.feature.phonepicker.domain

import android.os.Parcel
import android.os.Parcelable

data class PhoneContact(
    val name: String,
    val phone: String,
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
    }

    companion object CREATOR : Parcelable.Creator<PhoneContact> {
        /**
         * Reads name, then phone, as writeToParcel wrote them; a null string here fails the
         * non-null assertion and throws.
         */
        override fun createFromParcel(parcel: Parcel) = PhoneContact(
            name = parcel.readString()!!,
            phone = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PhoneContact?> = arrayOfNulls(size)
    }
}
