/*
 * Tracks a card issue process: an optional process id, a status and a timeout, parsed from JSON
 * and passed as a Parcelable.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.zalvovik.data.model.CardStatus as CardIssueStatus

data class CardIssueData(
    @SerializedName("cardIssueProcessId")
    private val cardIssueProcessId: String?,
    @SerializedName("cardIssueStatus")
    val cardIssueStatus: CardIssueStatus,
    @SerializedName("timeout")
    val timeout: Long,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a null string and read back as null, so no presence flag is
        // needed.
        parcel.writeString(cardIssueProcessId)
        // The status travels as its enum name; valueOf throws IllegalArgumentException if the
        // reading side has no constant with that name.
        parcel.writeString(cardIssueStatus.name)
        parcel.writeLong(timeout)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardIssueData> = object : Parcelable.Creator<CardIssueData> {
            override fun createFromParcel(parcel: Parcel): CardIssueData {
                return CardIssueData(
                    parcel.readString(),
                    CardIssueStatus.valueOf(parcel.readString()!!),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<CardIssueData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
