/*
 * Holds a session string and a timeout, filled in by Gson from their serialized names. Instances
 * pass between Android components as a Parcelable. Parcel writing and reading must list the fields
 * in the same order.
 */
package ru.zalvovik.newwallet.data.model.remove

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RemoveProbeResult(

    @SerializedName("session")
    private val session: String? = null,

    @SerializedName("timeout")
    private val timeout: Long = 0

) : Parcelable {

    /**
     * Two results are equal when both session and timeout match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RemoveProbeResult) return false

        if (session != other.session) return false
        if (timeout != other.timeout) return false

        return true
    }

    override fun hashCode(): Int {
        // A null session hashes to 0, so a null session with timeout 5 gives 31*0+5 = 5.
        var result = session?.hashCode() ?: 0
        result = 31 * result + timeout.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemoveProbeResult(session=$session, timeout=$timeout)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes session first, then timeout; createFromParcel depends on this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(session)
        parcel.writeLong(timeout)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoveProbeResult> {
            override fun createFromParcel(parcel: Parcel): RemoveProbeResult {
                // Reads the values in write order; a null session comes back as null.
                return RemoveProbeResult(parcel.readString(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<RemoveProbeResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
