/*
 * Holds the optional story id taken from a deeplink and makes it parcelable by hand. writeToParcel
 * and createFromParcel write and read the one string field in the same order. A null id is written
 * and read back as null.
 */
package ru.zalvovik.newwallet.feature.main.components.stories

import android.os.Parcel
import android.os.Parcelable

internal data class MainStoriesParams(
    val storyIdFromDeeplink: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storyIdFromDeeplink)
    }

    /**
     * The companion is named CREATOR, so Android's parcel machinery can find the creator.
     */
    companion object CREATOR : Parcelable.Creator<MainStoriesParams> {
        override fun createFromParcel(parcel: Parcel): MainStoriesParams {
            return MainStoriesParams(
                storyIdFromDeeplink = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MainStoriesParams?> {
            return arrayOfNulls(size)
        }
    }
}
