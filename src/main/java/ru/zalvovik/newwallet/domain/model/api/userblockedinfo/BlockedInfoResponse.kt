/*
 * Holds the server's blocked-account answer (a status, optional content and the wait from
 * timeToNextAttempt) and lets Android pass it between components as a Parcel. writeToParcel and
 * CREATOR must write and read the same fields in the same order, or every field after the first
 * mismatch is read wrongly.
 */
package ru.zalvovik.newwallet.domain.model.api.userblockedinfo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult
import ru.zalvovik.data.model.VerificationStatus

data class BlockedInfoResponse(

    @SerializedName("blockingReason")
    val blockingReason: VerificationStatus? = null,

    @SerializedName("content")
    val content: BlockedInfoContentResult? = null,

    @SerializedName("timeToNextAttempt")
    val timeout: Long = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 or 1 marks whether a reason follows, so a null reason writes no string; the
        // enum travels by its name.
        if (blockingReason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(blockingReason.name)
        }
        dest.writeParcelable(content, flags)
        dest.writeLong(timeout)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockedInfoResponse> {
            override fun createFromParcel(parcel: Parcel): BlockedInfoResponse {
                val blockingReason =
                    if (parcel.readInt() == 0) null else VerificationStatus.valueOf(parcel.readString()!!)

                return BlockedInfoResponse(
                    blockingReason = blockingReason,
                    content = parcel.readParcelable(BlockedInfoResponse::class.java.classLoader),
                    timeout = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<BlockedInfoResponse?> = arrayOfNulls(size)
        }
    }
}
