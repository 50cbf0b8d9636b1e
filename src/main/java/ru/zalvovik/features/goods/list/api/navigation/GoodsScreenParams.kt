/*
 * Passes the goods screen's optional selected category type and its category list through a
 * Parcel. The fields are written and read by hand in one fixed order, which the reading
 * constructor and writeToParcel must keep in step.
 */
package ru.zalvovik.features.goods.list.api.navigation

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.goods.list.api.domain.GoodCategory
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType

data class GoodsScreenParams(
    val selectedCategoryType: GoodCategoryType?,
    val goodCategories: List<GoodCategory> = emptyList()
) : Parcelable {

    /**
     * Mirrors writeToParcel: a 0/1 flag, then the enum name only when the flag is 1 (restored with
     * valueOf), then a count and that many categories.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else GoodCategoryType.valueOf(parcel.readString()!!) },
        mutableListOf<GoodCategory>().apply {
            repeat(parcel.readInt()) {
                add(kotlinx.parcelize.parcelableCreator<GoodCategory>().createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (selectedCategoryType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(selectedCategoryType.name)
            }
            // The size prefix tells the reader how many categories to rebuild, so a size of zero
            // yields an empty list.
            writeInt(goodCategories.size)
            goodCategories.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<GoodsScreenParams> {

        override fun createFromParcel(parcel: Parcel): GoodsScreenParams = GoodsScreenParams(parcel)

        override fun newArray(size: Int): Array<GoodsScreenParams?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoodsScreenParams> = ParcelCreator()
    }
}
