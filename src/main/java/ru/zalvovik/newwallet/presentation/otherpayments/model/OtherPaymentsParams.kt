/*
 * Carries an optional selected category and a list of nullable parcelables between screens,
 * writing them to a Parcel by hand in a fixed order: a presence flag, the enum name if present,
 * the list size, then each element. CREATOR reads the same slots in the same order, so any change
 * to writeToParcel must be mirrored in createFromParcel.
 */
package ru.zalvovik.newwallet.presentation.otherpayments.model

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType
data class OtherPaymentsParams(
    val selectedCategoryType: GoodCategoryType? = null,
    val goodCategories: List<Parcelable?>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 flag records whether a name follows, so a null selection writes only the 0.
        if (selectedCategoryType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(selectedCategoryType.name)
        }
        // The size goes first so the reader knows how many elements to read; null elements
        // round-trip as null through writeParcelable and readParcelable.
        dest.writeInt(goodCategories.size)
        goodCategories.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherPaymentsParams> = object : Parcelable.Creator<OtherPaymentsParams> {
            override fun createFromParcel(source: Parcel): OtherPaymentsParams {
                // valueOf throws if the stored name no longer matches any enum constant.
                val selectedCategoryType = if (source.readInt() == 0) null else GoodCategoryType.valueOf(source.readString()!!)
                val goodCategoriesSize = source.readInt()
                val goodCategories = ArrayList<Parcelable?>(goodCategoriesSize)
                repeat(goodCategoriesSize) {
                    // Element classes are resolved with this class's loader.
                    goodCategories.add(source.readParcelable(OtherPaymentsParams::class.java.classLoader))
                }
                return OtherPaymentsParams(selectedCategoryType, goodCategories)
            }

            override fun newArray(size: Int) = arrayOfNulls<OtherPaymentsParams?>(size)
        }
    }
}
