/*
 * Carries the selected category type and the category list to the goods screen by writing them
 * into a Parcel and then rebuilding them in the same order.
 */
package ru.zalvovik.features.goods.api.navigation

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.features.goods.api.GoodCategory
import ru.zalvovik.features.goods.api.GoodCategoryType

data class GoodsScreenParams(
    val selectedCategoryType: GoodCategoryType,
    val goodCategories: List<GoodCategory>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(selectedCategoryType.name)
        writeInt(goodCategories.size)
        // The count written just before the categories tells createFromParcel how many
        // GoodCategory entries to read back, so both methods must keep this order.
        goodCategories.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GoodsScreenParams> {

        override fun createFromParcel(source: Parcel): GoodsScreenParams {
            // A name that matches no GoodCategoryType constant makes valueOf throw.
            val selectedGoodCategoryType = GoodCategoryType.valueOf(source.readString().orEmpty())
            val goodCategories = ArrayList<GoodCategory>().apply {
                val size = source.readInt()
                repeat(size) {
                    add(GoodCategory.CREATOR.createFromParcel(source))
                }
            }

            return GoodsScreenParams(selectedGoodCategoryType, goodCategories)
        }

        override fun newArray(size: Int) = arrayOfNulls<GoodsScreenParams?>(size)
    }
}
