/*
 * A text block with a type string, mapped from the JSON keys text and type and parcelled as two
 * strings in that order. DescriptionBlock reads and writes its blocks through this class's CREATOR
 * and writeToParcel, so this field order is part of the parcel layout of the types that contain
 * it.
 */
package ru.zalvovik.newwallet.feature.account.paidnotification.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Block(
        @SerializedName("text")
        val text: String,
        @SerializedName("type")
        val type: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Block> = object : Parcelable.Creator<Block> {
            override fun newArray(size: Int): Array<Block?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcelIn: Parcel): Block {
                return Block(parcelIn)
            }
        }
    }

    private constructor(parcel: android.os.Parcel) : this(
            text = parcel.readString()!!,
            type = parcel.readString()!!
    )

    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type)
    }
}
