/*
 * Parcelable description of a good whose category and validator are flattened into the same parcel
 * stream, with GoodCategoryInfo writing its two strings in place between accountLabel and the
 * validator name.
 */
package ru.zalvovik.newwallet.domain.model.otherpayment

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.domain.model.AccountValidator

data class Good(
    val channel: String?,
    val name: String?,
    val iconUrl: String?,
    val accountLabel: String?,
    val category: GoodCategoryInfo,
    val accountValidator: AccountValidator,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Good> {
        /**
         * The four nullable strings are read without assertion, so null survives the round trip;
         * the validator comes back by enum name, and valueOf throws on an unknown name.
         */
        override fun createFromParcel(parcel: Parcel) = Good(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            GoodCategoryInfo.CREATOR.createFromParcel(parcel),
            AccountValidator.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<Good?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channel)
        dest.writeString(name)
        dest.writeString(iconUrl)
        dest.writeString(accountLabel)
        category.writeToParcel(dest, flags)
        dest.writeString(accountValidator.name)
    }
}
