/*
 * Lists account validators, each with a string code. A validator can be found by a
 * case-insensitive code lookup and passed between Android components as a Parcelable that stores
 * only the constant's name.
 */
package ru.zalvovik.newwallet.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class AccountValidator(val code: String = "EMail") : Parcelable {

    EMail(code = "EMail"),
    AlfaNumeric64(code = "AlfaNumeric64"),
    Numeric64(code = "Numeric64"),
    /**
     * The code differs from the name only in case, and lookup ignores case, so "phone" or "Phone"
     * both resolve here.
     */
    Phone(code = "PHONE"),
    Unknown(code = "Unknown");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountValidator> = ParcelCreator()

        @JvmStatic
        fun fromCode(code: String): AccountValidator {
            return findByCode(code)
        }

        fun findByCode(searchingCode: String): AccountValidator {
            return values().find { it.code.equals(searchingCode, ignoreCase = true) } ?: Unknown
        }

        class ParcelCreator : Parcelable.Creator<AccountValidator> {

            /**
             * Reads back the name written by writeToParcel, not the code; a null string throws.
             */
            override fun createFromParcel(parcel: Parcel): AccountValidator = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AccountValidator?> = arrayOfNulls(size)
        }
    }
}
