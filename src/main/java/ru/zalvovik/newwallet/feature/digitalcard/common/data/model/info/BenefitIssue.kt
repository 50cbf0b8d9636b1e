/*
 * Holds one benefit entry (title, description and icon URL), mapped from JSON by Gson field names
 * and passed between Android components as a Parcelable.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BenefitIssue(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("icon") val iconUrl: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitIssue> = object : Parcelable.Creator<BenefitIssue> {
            // Reads the three strings in the order writeToParcel writes them; a null read fails at
            // the non-null assertion.
            override fun createFromParcel(parcel: Parcel): BenefitIssue {
                return BenefitIssue(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BenefitIssue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
