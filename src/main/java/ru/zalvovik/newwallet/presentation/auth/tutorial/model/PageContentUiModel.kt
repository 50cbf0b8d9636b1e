/*
 * Describes one tutorial page by its position and three int values, and parcels them as four ints
 * in declaration order. The nested creator reads them back in that same order.
 */
package ru.zalvovik.newwallet.presentation.auth.tutorial.model

import android.os.Parcel
import android.os.Parcelable

data class PageContentUiModel(
    val index: Int,
    val title: Int,
    val previewResId: Int,
    val description: Int,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PageContentUiModel> = PageContentUiModelCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * All four fields go out as ints. Swapping two writes would not fail at runtime but would
     * silently exchange their values on restore, since every field has the same type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeInt(title)
        parcel.writeInt(previewResId)
        parcel.writeInt(description)
    }
    class PageContentUiModelCreator : Parcelable.Creator<PageContentUiModel> {
        override fun createFromParcel(parcel: Parcel): PageContentUiModel {
            // The order matches writeToParcel: index, title, previewResId, description.
            return PageContentUiModel(
                index = parcel.readInt(),
                title = parcel.readInt(),
                previewResId = parcel.readInt(),
                description = parcel.readInt()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires for
         * unparcelling arrays.
         */
        override fun newArray(size: Int): Array<PageContentUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
