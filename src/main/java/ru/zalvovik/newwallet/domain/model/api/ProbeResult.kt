/*
 * Holds the outcome of a probe request, a state with an optional session, error code and timeout,
 * taken from the "state", "session", "error" and "timeout" JSON keys and passed between Android
 * components as a Parcelable. Equality and hash cover all four fields. writeToParcel and
 * createFromParcel must keep the same field order: state, session, error, timeout.
 */
package ru.zalvovik.newwallet.domain.model.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.domain.model.api.ProbeState

class ProbeResult(
    @SerializedName("state") val state: ProbeState = ProbeState.Unknown,
    @SerializedName("session") val session: String? = null,
    @SerializedName("error") private val errorCode: ErrorCode? = null,
    @SerializedName("timeout") val timeout: Long = 0L
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProbeResult) return false

        if (state != other.state) return false
        if (session != other.session) return false
        if (errorCode != other.errorCode) return false
        if (timeout != other.timeout) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + (session?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + timeout.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProbeResult(state=$state, session=$session, errorCode=$errorCode, timeout=$timeout)"
    }

    override fun describeContents(): Int = 0

    /**
     * state is non-null, so its name is written with no flag. The error gets a 1/0 presence flag
     * because its name is written only when set. For example, a result with no error writes the
     * state name, the session, 0, then the timeout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(state.name)
        dest.writeString(session)
        errorCode?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeLong(timeout)
    }

    companion object CREATOR : Parcelable.Creator<ProbeResult> {
        /**
         * Reads in the order writeToParcel wrote, and the state name must be one
         * ProbeState.valueOf accepts.
         */
        override fun createFromParcel(parcel: Parcel): ProbeResult = ProbeResult(
            state = ProbeState.valueOf(parcel.readString()!!),
            session = parcel.readString(),
            errorCode = parcel.readInt()
                .let {
                    if (it == 0) null else ErrorCode.valueOf(parcel.readString()!!)
                },
            timeout = parcel.readLong()
        )

        override fun newArray(size: Int): Array<ProbeResult?> = arrayOfNulls(size)
    }
}
