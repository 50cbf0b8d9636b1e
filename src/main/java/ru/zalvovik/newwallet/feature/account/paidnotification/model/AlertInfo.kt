/*
 * Holds the title, message and button text of an alert, mapped from JSON keys of the same names
 * through Gson's SerializedName, and is Parcelable so it can be passed between Android components.
 * The three strings are written and read back in the same order. The reading constructor asserts
 * that each one is non-null, which holds for anything this class wrote because its fields are
 * non-null.
 */
package ru.zalvovik.newwallet.feature.account.paidnotification.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AlertInfo(
        @SerializedName("title")
        val title: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("buttonText")
        val buttonText: String
        ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertInfo> = object : Parcelable.Creator<AlertInfo> {
            override fun newArray(size: Int): Array<AlertInfo?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcelIn: Parcel): AlertInfo {
                return AlertInfo(parcelIn)
            }
        }
    }

    private constructor(parcel: android.os.Parcel) : this(
            title = parcel.readString()!!,
            message = parcel.readString()!!,
            buttonText = parcel.readString()!!
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(buttonText)
    }
}
