/*
 * Wraps an account status type as a Parcelable argument with value equality. equals, hashCode and
 * toString all depend only on statusType. The parcel holds just the enum constant's name, written
 * by writeToParcel and turned back into the constant by ParamsCreator.
 */
package ru.zalvovik.newwallet.presentation.identification

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.account.AccountStatusType

class IdentificationParams(
    val statusType: AccountStatusType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is IdentificationParams) {
            return false
        }

        return statusType == other.statusType
    }

    override fun hashCode(): Int = statusType.hashCode()

    override fun toString(): String {
        return "IdentificationParams(" +
                "statusType=$statusType" +
                ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The constant is stored by name rather than by ordinal, so restoring depends on the name
        // matching a constant.
        writeString(statusType.name)
    }

    class ParamsCreator : Parcelable.Creator<IdentificationParams> {
        override fun createFromParcel(parcel: Parcel): IdentificationParams = with(parcel) {
            IdentificationParams(
                statusType = AccountStatusType.valueOf(readString()!!)
            )
        }
        override fun newArray(size: Int): Array<IdentificationParams?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Exposed as a static field so Android can find the creator when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IdentificationParams> = ParamsCreator()
    }
}
