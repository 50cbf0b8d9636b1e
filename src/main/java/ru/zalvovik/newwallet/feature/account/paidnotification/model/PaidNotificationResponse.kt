/*
 * Models a paid notification response, with its status, prolongation status, texts, alert and
 * description, mapped from JSON through Gson's SerializedName keys. It is Parcelable, and it nests
 * AlertInfo and DescriptionBlock inline by calling their writeToParcel and CREATOR directly, so
 * the whole object fills one contiguous run of the Parcel. writeToParcel and the private
 * constructor must keep the same field order, and that includes the order inside the nested types.
 */
package ru.zalvovik.newwallet.feature.account.paidnotification.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.zalvovik.newwallet.feature.paidnotifications.model.PaidNotificationStatus
import ru.zalvovik.newwallet.feature.paidnotifications.model.ProlongationStatus

data class PaidNotificationResponse(
        @SerializedName("alertInfo")
        val alertInfo: AlertInfo,
        @SerializedName("changeStatusText")
        val changeStatusText: String,
        @SerializedName("description")
        val descriptionBlock: DescriptionBlock,
        @SerializedName("notificationEnabled")
        val notificationEnabled: Boolean,
        @SerializedName("status")
        val paidNotificationStatus: PaidNotificationStatus,
        @SerializedName("statusDescription")
        val statusDescription: String,
        @SerializedName("successMessage")
        val successMessage: String?,
        @SerializedName("prolongationStatus")
        val prolongationStatus: ProlongationStatus
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaidNotificationResponse> = object : Parcelable.Creator<PaidNotificationResponse> {
            override fun newArray(size: Int): Array<PaidNotificationResponse?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcelIn: Parcel): PaidNotificationResponse {
                return PaidNotificationResponse(parcelIn)
            }
        }
    }

    /**
     * Nested objects are read straight from the current Parcel position, so each must consume
     * exactly what its own writeToParcel produced before the next field is read.
     */
    private constructor(parcel: android.os.Parcel) : this(
            alertInfo = AlertInfo.CREATOR.createFromParcel(parcel),
            changeStatusText = parcel.readString()!!,
            descriptionBlock = DescriptionBlock.CREATOR.createFromParcel(parcel),
            notificationEnabled = parcel.readInt() != 0,
            paidNotificationStatus = PaidNotificationStatus.valueOf(parcel.readString()!!),
            statusDescription = parcel.readString()!!,
            successMessage = parcel.readString(),
            prolongationStatus = ProlongationStatus.valueOf(parcel.readString()!!)
    )

    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        alertInfo.writeToParcel(parcel, flags)
        parcel.writeString(changeStatusText)
        descriptionBlock.writeToParcel(parcel, flags)
        // The boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (notificationEnabled) 1 else 0)
        parcel.writeString(paidNotificationStatus.name)
        parcel.writeString(statusDescription)
        // successMessage is the only nullable field here: writeString accepts null, and the reader
        // returns it without a non-null assertion.
        parcel.writeString(successMessage)
        parcel.writeString(prolongationStatus.name)
    }

}
