/*
 * Pairs a category type with a name and parcels both as strings, with the enum stored by its
 * constant name.
 */
package ru.zalvovik.newwallet.domain.model.otherpayment

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType as CategoryType
data class GoodCategoryInfo(
    val type: CategoryType,
    val name: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GoodCategoryInfo> {
        /**
         * valueOf throws IllegalArgumentException if the stored name matches no constant, for
         * example when a constant is renamed between write and read.
         */
        override fun createFromParcel(parcel: Parcel) = GoodCategoryInfo(
            CategoryType.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<GoodCategoryInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(name)
    }
}
