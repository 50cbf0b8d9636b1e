/*
 * Holds a title/value text pair read by Gson, with value-based equality and Parcelable support for
 * passing it between Android components. Parceling writes title and then value, and the creator
 * reads them back in that same order, so both sides must change together.
 */
package ru.zalvovik.newwallet.domain.model.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class IdentificationAdvantages(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("value")
    val value: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(title)
        writeString(value)
    }

    /**
     * Two instances are equal only when both title and value match. hashCode combines the same two
     * fields, so equal objects get the same hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentificationAdvantages) return false

        if (title != other.title) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdentificationAdvantages(title=$title, value=$value)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentificationAdvantages> =
            object : Parcelable.Creator<IdentificationAdvantages> {
                override fun createFromParcel(source: Parcel): IdentificationAdvantages = IdentificationAdvantages(
                    source.readString()!!,
                    source.readString()!!
                )

                override fun newArray(size: Int): Array<IdentificationAdvantages?> = arrayOfNulls(size)
            }
    }
}
