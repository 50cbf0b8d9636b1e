/*
 * Holds an identification state, a session and a timeout from JSON and carries them through an
 * Android Parcel. state is written as its enum name and read back with
 * IdentificationStatus.valueOf. session may be null, and timeout is a plain long. equals and
 * hashCode use all three fields.
 */
package ru.zalvovik.newwallet.domain.model.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProbeResponse(
    @SerializedName(value = "state")
    private val state: IdentificationStatus = IdentificationStatus.Unknown,
    @SerializedName(value = "session")
    private val session: String? = null,
    @SerializedName(value = "timeout")
    val timeout: Long = 0
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order is state, session, timeout, and createFromParcel reads the same three values in
     * that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.state.name)
        dest.writeString(this.session)
        dest.writeLong(this.timeout)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProbeResponse) return false

        if (state != other.state) return false
        if (session != other.session) return false
        if (timeout != other.timeout) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + (session?.hashCode() ?: 0)
        result = 31 * result + (timeout.hashCode())
        return result
    }

    override fun toString(): String {
        return "ProbeResponse(" +
                "state=$state, " +
                "session=$session, " +
                "timeout=$timeout" +
                ")"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProbeResponse> {

            override fun newArray(size: Int): Array<ProbeResponse?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): ProbeResponse {
                // The !! and valueOf require the stored name to be present and to be a constant of
                // IdentificationStatus, and reading throws otherwise.
                val state = IdentificationStatus.valueOf(source.readString()!!)
                val session = source.readString()
                val timeout = source.readLong()
                return ProbeResponse(state, session, timeout)
            }
        }
    }
}
