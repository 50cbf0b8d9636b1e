/*
 * Groups goods under one category and parcels them as the category fields, then a count, then each
 * good in order.
 */
package ru.zalvovik.newwallet.domain.model.otherpayment

import android.os.Parcel
import android.os.Parcelable

data class GoodsBlock(
    val goodCategoryInfo: GoodCategoryInfo,
    val goods: List<Good>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GoodsBlock> {

        override fun createFromParcel(parcel: Parcel) = GoodsBlock(
            GoodCategoryInfo.CREATOR.createFromParcel(parcel),
            mutableListOf<Good>().apply {
                // The count written by writeToParcel sets how many goods to read; an empty list
                // writes 0 and reads back as an empty list.
                repeat(parcel.readInt()) {
                    add(Good.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<GoodsBlock?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        goodCategoryInfo.writeToParcel(dest, flags)
        dest.writeInt(goods.size)
        goods.forEach { it.writeToParcel(dest, flags) }
    }
}
